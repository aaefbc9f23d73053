package com.reader.core.pay.helper

/** The reader's (wb.MH) name for its pay view model. */
typealias ContextElement = app.settings.viewmodel.ContextElement
