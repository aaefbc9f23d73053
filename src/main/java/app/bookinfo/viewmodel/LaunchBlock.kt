/*
 * Fetches batch-unlock button status for the book into statusLiveData.
 */
package app.bookinfo.viewmodel

import app.api.ApiRepository

class LaunchBlock(val viewModel: BookReadViewModel3) {
    
    suspend fun run(){
        // LiveData value is set directly, so run must be called on the main thread.
        viewModel.statusLiveData.value=ApiRepository.batchUnlockButton(viewModel.bookId)
    }
}
