/*
 * Runs the ChallengeGameTest checks against the multiplication game: ids built from "Mult", the
 * product as the expected result, and both operands from 1 up to 10, 50 or 100 by level.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

public class ChallengeMultiplicationTest extends ChallengeGameTest {

    @Override
    Class<? extends Activity> game() {
        return ChallengeMultiplicationActivity.class;
    }

    @Override
    String part() {
        return "Mult";
    }

    @Override
    int result(int first, int second) {
        return first * second;
    }

    @Override
    void checkOperands(int level, int first, int second) {
        // The bounds are smaller than for addition, and level 3 keeps products at or below 100 *
        // 100.
        int max = new int[] {10, 50, 100}[level - 1];
        assertTrue(first >= 1 && first <= max && second >= 1 && second <= max);
    }
}
