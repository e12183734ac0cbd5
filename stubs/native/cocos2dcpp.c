/*
 * Stand-in for the Cocos2d-x engine's native library libcocos2dcpp (the engine is not rebuilt
 * here): each jniCallBack(callBack, result) is handed to android.util.Log.v(callBack, result), so a
 * run can read what the engine received.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_app_game_GameActivity_jniCallBack(JNIEnv *env, jclass clazz, jstring callBack, jstring result) {
  jclass log = (*env)->FindClass(env, "android/util/Log");
  if (log == NULL) return;
  jmethodID v = (*env)->GetStaticMethodID(env, log, "v", "(Ljava/lang/String;Ljava/lang/String;)I");
  if (v == NULL) return;
  (*env)->CallStaticIntMethod(env, log, v, callBack, result);
}
