// Stand-in for the ru.ifmo.testlib checker library: only what CheckOld uses.
package ru.ifmo.testlib;

public interface Checker {
    Outcome test(InStream inf, InStream ouf, InStream ans);
}
