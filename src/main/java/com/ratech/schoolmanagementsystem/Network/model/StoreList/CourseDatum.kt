/*
 * A store course as Gson reads it; any field left out of the JSON stays null.
 */
package com.ratech.schoolmanagementsystem.Network.model.StoreList

class CourseDatum {
    var courseId: String? = null
    var courseTitle: String? = null
    var courseDescription: String? = null
    var coursePrice: String? = null
    var courseThumbnail: String? = null
}
