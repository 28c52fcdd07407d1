// Stand-in for the ru.ifmo.testlib checker library: only what CheckOld uses.
package ru.ifmo.testlib;

/** A verdict with its message; thrown to end the check at once. */
public class Outcome extends RuntimeException {
    /** The ordinal of each type is its exit code. */
    public enum Type { OK, WA, PE, FAIL }

    private final Type type;

    public Outcome(Type type, String message) {
        super(message);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
