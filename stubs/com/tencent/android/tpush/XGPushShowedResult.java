// Stand-in for the XG push SDK (the push service is not rebuilt): a notification was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
