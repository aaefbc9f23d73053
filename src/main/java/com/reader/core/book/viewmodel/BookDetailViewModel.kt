/*
 * Two type aliases, so using either name uses the aliased class directly, with no wrapper.
 */
package com.reader.core.book.viewmodel

// The reader's (wb.MH) names for its view model and the request that reports the book opened.
typealias BookDetailViewModel = app.novel.reader.read.viewmodel.BookReadViewModel
typealias BookReadStatusRequest = app.bookinfo.viewmodel.RequestLambda
