/*
 * Runs the ChallengeGameTest checks against the division game, with view ids built from "Div" and
 * exact integer quotients.
 */
package com.telvotra.supermaths;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

public class ChallengeDivisionTest extends ChallengeGameTest {

    @Override
    Class<? extends Activity> game() {
        return ChallengeDivisionActivity.class;
    }

    @Override
    String part() {
        return "Div";
    }

    @Override
    int result(int first, int second) {
        // Integer division is exact here because checkOperands requires the divisor to divide the
        // dividend.
        return first / second;
    }

    /** An even dividend from 6 up to the level's bound and a divisor other than 1 and itself. */
    @Override
    void checkOperands(int level, int first, int second) {
        // The bound is (level bound + 2) * 2, so level 1 allows up to 24 and level 3 up to (500 +
        // 2) * 2 = 1004.
        int max = (new int[] {10, 50, 500}[level - 1] + 2) * 2;
        assertTrue(first % 2 == 0 && first >= 6 && first <= max);
        assertTrue(first % second == 0 && second >= 2 && second < first);
    }
}
