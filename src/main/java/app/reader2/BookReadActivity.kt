package app.reader2

/** The reader under the name its callers import; the activity itself is wb.MH. */
typealias BookReadActivity = wb.MH
