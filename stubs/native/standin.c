/*
 * Stand-in for the app's native libraries libnative-lib.so / libsa.so (not available here).
 * It holds none of the app's values and decodes nothing: every answer is read from JVM system
 * properties, which the build loads from stubs/native/standin.properties (values that point at
 * this machine).
 *
 *   AppAssetsManager.getVal(group, key, encrypted)  -> System.getProperty("assets." + group + "." + key)
 *   AppAssetsManager.getAll(group, encrypted)       -> HashMap of every "assets.<group>.*" property
 *   TwitchAPI.getCid() / getSid()                   -> "twitch.cid" / "twitch.sid"
 *   EncryptUtils.getEncK()                          -> "enc.key"
 */
#include <jni.h>
#include <string.h>
#include <stdio.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
}

static jstring group_property(JNIEnv *env, jstring group, jstring key) {
    const char *g = (*env)->GetStringUTFChars(env, group, NULL);
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    char name[512];
    snprintf(name, sizeof name, "assets.%s.%s", g, k);
    (*env)->ReleaseStringUTFChars(env, group, g);
    (*env)->ReleaseStringUTFChars(env, key, k);
    return property(env, name);
}

JNIEXPORT jstring JNICALL
Java_com_code_app_view_main_utils_AppAssetsManager_getVal(JNIEnv *env, jobject self, jstring group, jstring key, jboolean encrypted) {
    return group_property(env, group, key);
}

JNIEXPORT jobject JNICALL
Java_com_code_app_view_main_utils_AppAssetsManager_getAll(JNIEnv *env, jobject self, jstring group, jboolean encrypted) {
    jclass mapClass = (*env)->FindClass(env, "java/util/HashMap");
    jobject map = (*env)->NewObject(env, mapClass, (*env)->GetMethodID(env, mapClass, "<init>", "()V"));
    jmethodID put = (*env)->GetMethodID(env, mapClass, "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");

    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject props = (*env)->CallStaticObjectMethod(env, system,
        (*env)->GetStaticMethodID(env, system, "getProperties", "()Ljava/util/Properties;"));
    jclass propsClass = (*env)->FindClass(env, "java/util/Properties");
    jobject names = (*env)->CallObjectMethod(env, props,
        (*env)->GetMethodID(env, propsClass, "stringPropertyNames", "()Ljava/util/Set;"));
    jclass setClass = (*env)->FindClass(env, "java/util/Set");
    jobjectArray array = (jobjectArray) (*env)->CallObjectMethod(env, names,
        (*env)->GetMethodID(env, setClass, "toArray", "()[Ljava/lang/Object;"));
    jmethodID getProperty = (*env)->GetMethodID(env, propsClass, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");

    const char *g = (*env)->GetStringUTFChars(env, group, NULL);
    char prefix[256];
    snprintf(prefix, sizeof prefix, "assets.%s.", g);
    (*env)->ReleaseStringUTFChars(env, group, g);
    size_t prefixLength = strlen(prefix);

    jsize count = (*env)->GetArrayLength(env, array);
    for (jsize i = 0; i < count; i++) {
        jstring name = (jstring) (*env)->GetObjectArrayElement(env, array, i);
        const char *n = (*env)->GetStringUTFChars(env, name, NULL);
        if (strncmp(n, prefix, prefixLength) == 0) {
            jstring key = (*env)->NewStringUTF(env, n + prefixLength);
            jobject value = (*env)->CallObjectMethod(env, props, getProperty, name);
            (*env)->CallObjectMethod(env, map, put, key, value);
        }
        (*env)->ReleaseStringUTFChars(env, name, n);
    }
    return map;
}

JNIEXPORT jstring JNICALL
Java_com_code_data_net_TwitchAPI_getCid(JNIEnv *env, jobject self) {
    return property(env, "twitch.cid");
}

JNIEXPORT jstring JNICALL
Java_com_code_data_net_TwitchAPI_getSid(JNIEnv *env, jobject self) {
    return property(env, "twitch.sid");
}

JNIEXPORT jstring JNICALL
Java_com_code_data_utils_EncryptUtils_getEncK(JNIEnv *env, jobject self) {
    return property(env, "enc.key");
}
