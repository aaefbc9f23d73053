package app.model

// The reader's (wb.MH) names for its models.
typealias OL = BookBackground
typealias PV = SpecialGeneralCount
typealias QQ = ChapterPages
typealias QT = ChapterItem
