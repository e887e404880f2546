package app.io

/** The base of the app's file-name helpers ([FileNameUtils]). */
open class BaseFileUtils
