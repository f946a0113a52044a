// Stand-in for the cocos2d-x engine's Cocos2dxHelper: there is no engine and no GL thread here.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	/** Runs the runnable at once, on the caller's thread. */
	public static void runOnGLThread(Runnable runnable) {
		// The engine instead queues the runnable to run later on its GL thread.
		runnable.run();
	}
}
