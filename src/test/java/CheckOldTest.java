/*
 * Tests the CheckOld checker by writing input, contestant output and jury answer to temporary
 * files and comparing its verdict, rendered as type and message, with the expected text. Most
 * tests call CheckerFramework.run directly. One test starts a separate JVM to check the printed
 * line and the exit code.
 */
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.ifmo.testlib.CheckerFramework;
import ru.ifmo.testlib.Outcome;

public class CheckOldTest {
    /**
     * Five disks of sizes 1 2 3 2 4, with at most 3 disks per stack, as the messages below show.
     */
    private static final String IN = "5 3\n1 2 3 2 4\n";
    /**
     * A stack count, then one line per stack: its disk count followed by strictly increasing
     * sizes.
     */
    private static final String TWO = "2\n3 1 2 3\n2 2 4\n";
    private static final String THREE = "3\n3 1 2 3\n1 2\n1 4\n";

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private String file(String text) throws Exception {
        return Files.writeString(tmp.newFile().toPath(), text).toString();
    }

    private String verdict(String out, String ans) throws Exception {
        final Outcome o = CheckerFramework.run(new CheckOld(), file(IN), file(out), file(ans));
        return o.getType() + " " + o.getMessage();
    }

    @Test
    public void commandLinePrintsVerdictAndExitsWithItsCode() throws Exception {
        // Needs compiled classes under target/classes and uses the running JVM's own java binary.
        final Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "CheckOld", file(IN), file(THREE), file(TWO)).start();
        assertEquals("WA Expected 2 stacks, found 3\n", new String(p.getInputStream().readAllBytes()));
        // Exit code 1 is the ordinal of WA.
        assertEquals(1, p.waitFor());
    }

    @Test
    public void comparesStackCounts() throws Exception {
        assertEquals("OK 2 stacks", verdict(TWO, TWO));
        assertEquals("WA Expected 2 stacks, found 3", verdict(THREE, TWO));
        // A contestant beating the jury's stack count means the jury answer is wrong, hence FAIL.
        assertEquals("FAIL Expected 3 stacks, found 2", verdict(TWO, THREE));
    }

    @Test
    public void brokenContestantStacksAreWrongAnswers() throws Exception {
        assertEquals("WA 0 stacks for 5 disks", verdict("0\n", TWO));
        assertEquals("WA Stack 1 size 5 (max 3)", verdict("1\n5 1 2 2 3 4\n", TWO));
        assertEquals("WA Disk 3, stack 1: unknown size 5", verdict("2\n3 1 2 5\n2 2 4\n", TWO));
        assertEquals("WA Disk 1, stack 2: all 1 disks of size 1 already used", verdict("2\n3 1 2 3\n2 1 4\n", TWO));
        assertEquals("WA Disk 3, stack 1: size 2 not greater than 2", verdict("2\n3 1 2 2\n2 3 4\n", TWO));
        assertEquals("WA Only 4 of 5 disks used", verdict("2\n3 1 2 3\n1 2\n", TWO));
    }

    @Test
    public void brokenJuryAnswerFailsAndCutOutputIsPresentationError() throws Exception {
        assertEquals("FAIL Only 3 of 5 disks used", verdict(TWO, "1\n3 1 2 3\n"));
        // The output stream is opened with PE, so cut output is a presentation error rather than
        // WA.
        assertEquals("PE Expected an integer, found end of file", verdict("2\n3 1 2 3\n2 2\n", TWO));
    }
}
