/*
 * A course content entry as Gson reads it; every field is a nullable String.
 */
package com.ratech.schoolmanagementsystem.Network.model.StoreContent

class CourseContentDatum {
    var contentTitle: String? = null
    var contentFileType: String? = null
    var contentFile: String? = null
}
