// Stand-in for the ru.ifmo.testlib checker library: only what CheckOld uses.
package ru.ifmo.testlib;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/** Reads the whitespace-separated integers of one file; a read error ends the check with the given type. */
public class InStream {
    private final Outcome.Type fail;
    private final Scanner in;

    public InStream(String file, Outcome.Type fail) {
        this.fail = fail;
        try {
            in = new Scanner(new File(file));
        } catch (FileNotFoundException e) {
            throw new Outcome(fail, "Cannot read " + file);
        }
    }

    public int nextInt() {
        final String token = in.hasNext() ? in.next() : "end of file";
        try {
            return Integer.parseInt(token);
        } catch (NumberFormatException e) {
            throw new Outcome(fail, "Expected an integer, found " + token);
        }
    }
}
