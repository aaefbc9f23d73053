/*
 * Single shared progress callback for Alibaba OSS uploads that turns each progress report into a
 * text line passed to CacheAdapter.log.
 */
package app.web2app.provider;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.toolkit.util.helper.CacheAdapter;

public final class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
   public static final UploadProgressListener INSTANCE;

   @Override
   public final void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
      CacheAdapter cacheAdapter = CacheAdapter.INSTANCE;
      // Raw byte counts are written as given, for example currentSize = 524288 and totalSize =
      // 1048576 for half of a 1 MiB upload; no percentage is computed.
      String message = "uploadFile() request = " + request + ", currentSize = " + currentSize + ", totalSize = " + totalSize;
      cacheAdapter.log(message);
   }

   static {
      UploadProgressListener instance = new UploadProgressListener();
      INSTANCE = instance;
   }
}
