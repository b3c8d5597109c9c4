/*
 * Holds quiz progress in static counters shared by every caller. getInstance lazily creates one
 * object whose methods increment them. The counters start at zero correct, zero wrong, question
 * one.
 */
package app.score;

public class ScoreTracker {

    public static ScoreTracker instance;
    public static int correctCount, wrongCount;
    public static int questionNumber = 1;

    public static ScoreTracker getInstance() {
        if (instance == null) {
            instance = new ScoreTracker();
        }
        return instance;
    }

    public void incrementCorrect() {
        correctCount++;
    }

    public void incrementWrong() {
        wrongCount++;
    }

    public void incrementQuestion() {
        questionNumber++;
    }
}
