/*
 * One quiz question as Gson reads it: text, four options, marks and correct answer, each a
 * nullable String.
 */
package com.ratech.schoolmanagementsystem.Network.model.Quiz

class QuizDatum {
    var question: String? = null
    var option1: String? = null
    var option2: String? = null
    var option3: String? = null
    var option4: String? = null
    var positiveMarks: String? = null
    var negativeMarks: String? = null
    var correctAnswer: String? = null
}
