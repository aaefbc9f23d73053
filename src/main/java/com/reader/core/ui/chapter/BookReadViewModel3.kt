package com.reader.core.ui.chapter

/** The reader's (wb.MH) name for its welfare view model (the welfare icon's claim state). */
typealias BookReadViewModel3 = com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel
