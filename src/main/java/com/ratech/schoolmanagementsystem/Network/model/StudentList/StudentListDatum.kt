/*
 * A student as Gson reads it; any field left out of the JSON stays null.
 */
package com.ratech.schoolmanagementsystem.Network.model.StudentList

class StudentListDatum {
    var studentId: String? = null
    var studentName: String? = null
    var studentContactNumber: String? = null
    var studentProfilePhoto: String? = null
}
