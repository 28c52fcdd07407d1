/*
 * Checks a split of disks into stacks. The input gives n disks, a per-stack limit m and each
 * disk's size, and both the jury answer and the contestant output list stacks whose sizes strictly
 * increase. Each listing is checked against the multiset of disk sizes, and then the two stack
 * counts are compared, with fewer stacks counting as better.
 */
import java.util.Map;
import java.util.TreeMap;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.CheckerFramework;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

import static ru.ifmo.testlib.Outcome.Type.*;

public class CheckOld implements Checker {

    @Override
    public Outcome test(InStream inf, InStream ouf, InStream ans) {
        final int n = inf.nextInt();
        final int m = inf.nextInt();
        // Multiset of disk sizes, mapping each size to how many disks have it; for example, sizes
        // 3, 1, 3 give {1:1, 3:2}.
        final Map<Integer, Integer> size_count = new TreeMap<>();

        for (int i = 0; i < n; i++) {
            final int r = inf.nextInt();
            size_count.put(r, size_count.getOrDefault(r, 0) + 1);
        }

        // The jury answer is checked first, so a broken jury file reports FAIL before the
        // contestant is judged.
        final int ans_cnt = check(ans, FAIL, n, m, size_count);
        final int ouf_cnt = check(ouf, WA, n, m, size_count);
        if (ans_cnt < ouf_cnt) {
            return new Outcome(WA, String.format("Expected %d stacks, found %d", ans_cnt, ouf_cnt));
        } else if (ans_cnt > ouf_cnt) {
            // The contestant needed fewer stacks than the jury, so the jury answer was not the
            // smallest.
            return new Outcome(FAIL, String.format("Expected %d stacks, found %d", ans_cnt, ouf_cnt));
        } else {
            return new Outcome(OK, String.format("%d stacks", ouf_cnt));
        }
    }

    /**
     * Reads one listing and returns its stack count h. Any violation throws an Outcome of the
     * given type, so errors become FAIL in the jury file and WA in the contestant output.
     */
    private int check(InStream stream, Outcome.Type fail, int n, int m, Map<Integer, Integer> size_count) {
        final Map<Integer, Integer> used = new TreeMap<>();
        final int h = stream.nextInt(); // стэки
        if (h <= 0 || n < h) {
            throw new Outcome(fail, String.format("%d stacks for %d disks", h, n));
        }
        int sum = 0;
        for (int i = 0; i < h; i++) {
            // диски
            final int d = stream.nextInt();
            if (d <= 0 || m < d) {
                throw new Outcome(fail, String.format("Stack %d size %d (max %d)", i + 1, d, m));
            }
            sum += d;
            int prev = 0;
            for (int j = 0; j < d; j++) {
                final int r = stream.nextInt();
                final int cnt = size_count.getOrDefault(r, 0);
                if (cnt == 0) {
                    throw new Outcome(fail, String.format("Disk %d, stack %d: unknown size %d", j + 1, i + 1, r));
                }
                // Counts how many disks of this size are used so far; with {3:2}, a third disk of
                // size 3 fails.
                final int u = used.getOrDefault(r, 0) + 1;
                if (u > cnt) {
                    throw new Outcome(fail, String.format("Disk %d, stack %d: all %d disks of size %d already used", j + 1, i + 1, cnt, r));
                }
                used.put(r, u);
                // prev resets to 0 for each stack, and sizes within a stack must strictly
                // increase.
                if (prev >= r) {
                    throw new Outcome(fail, String.format("Disk %d, stack %d: size %d not greater than %d", j + 1, i + 1, r, prev));
                }
                prev = r;
            }
        }
        // The per-size limits already cap the total, so a sum below n means some disks were left
        // out.
        if (sum < n) {
            throw new Outcome(fail, String.format("Only %d of %d disks used", sum, n));
        } else if (sum > n) {
            throw new Outcome(FAIL, String.format("%d of %d disks used", sum, n));
        }
        return h;
    }

    public static void main(String[] args) {
        CheckerFramework.main(args);
    }
}
