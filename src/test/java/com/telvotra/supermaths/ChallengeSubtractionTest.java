/*
 * Runs the ChallengeGameTest checks against the subtraction game: ids built from "Sub", the
 * difference as the expected result, and operands from 1 up to 10, 100 or 1000 by level.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

public class ChallengeSubtractionTest extends ChallengeGameTest {

    @Override
    Class<? extends Activity> game() {
        return ChallengeSubtractionActivity.class;
    }

    @Override
    String part() {
        return "Sub";
    }

    @Override
    int result(int first, int second) {
        return first - second;
    }

    @Override
    void checkOperands(int level, int first, int second) {
        int max = new int[] {10, 100, 1000}[level - 1];
        // first >= second keeps every expected difference at zero or above.
        assertTrue(first >= 1 && first <= max && second >= 1 && second <= max && first >= second);
    }
}
