// Stand-in for the ru.ifmo.testlib checker library: only what CheckOld uses.
package ru.ifmo.testlib;

import static ru.ifmo.testlib.Outcome.Type.*;

/** Runs the checker whose main calls it, prints its verdict and exits with the verdict's code. */
public class CheckerFramework {
    public static void main(String[] args) {
        final Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        Outcome outcome;
        try {
            outcome = run((Checker) caller.getDeclaredConstructor().newInstance(), args);
        } catch (Exception e) {
            outcome = new Outcome(FAIL, e.toString());
        }
        System.out.println(outcome.getType() + " " + outcome.getMessage());
        System.exit(outcome.getType().ordinal());
    }

    /** The Outcome that the checker returns or throws on the three files. */
    public static Outcome run(Checker checker, String... args) {
        if (args.length != 3) {
            return new Outcome(FAIL, "Usage: <input> <output> <answer>");
        }
        try {
            return checker.test(new InStream(args[0], FAIL), new InStream(args[1], PE), new InStream(args[2], FAIL));
        } catch (Outcome e) {
            return e;
        }
    }
}
