/*
 * Value holder built by the quiz screens' JSON parser, with no setters. The id is stored but has
 * no getter, so only the question text, the options string and the correct option number are read
 * back.
 */
package com.minonia.keytoisromechanicalengineering;

/**
 * One question as the quiz server sends it: its text, its four options as one comma-separated
 * string, and the number (1 to 4) of the correct option.
 */
public class QuizWrapper {
    private int id;
    private String question;
    private String answers;
    private int correctAnswer;

    public QuizWrapper(int id, String question, String answers, int correctAnswer) {
        this.id = id;
        this.question = question;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswers() {
        return answers;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }
}
