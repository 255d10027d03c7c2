/*
 * Stand-in for the game's native library, libTerLauncher.so (loaded by TerrariaLauncher with
 * System.loadLibrary("TerLauncher")): the native side of com.fensaza.Terraria13Api,
 * CheatMenu.Native$*, native_api.*, other.NativeStuff and logic.theming.Native. The game itself
 * (Unity, il2cpp, V8) is a host program that can't be had: no game runs here. Every native method
 * keeps what the launcher hands it, in plain state that a try reads back through stubs/gamestandin:
 * the initialised flag, redirections, translations, audio, mods, animation entries and cheat
 * actions as records; toggles, speed, pickaxe radius and shape, time and rain as values. The theme
 * decoders decode nothing (the hidden resources stay hidden): the bytes are left as they are.
 * Built by the Maven build with gcc into target/native.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;

/* ---- records: what the launcher handed over, as "kind" + fields joined by '|' ---- */
typedef struct { char *kind, *text; } Rec;
static Rec *recs;
static int nrecs, caprecs;

static char *dupstr(const char *s) { return strcpy(malloc(strlen(s) + 1), s); }

/* Appends s to the growing buffer *buf (length *len). */
static void cat(char **buf, size_t *len, const char *s) {
    size_t n = strlen(s);
    *buf = realloc(*buf, *len + n + 1);
    memcpy(*buf + *len, s, n + 1);
    *len += n;
}

static void catjstr(JNIEnv *env, char **buf, size_t *len, jstring s) {
    if (!s) { cat(buf, len, "null"); return; }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    cat(buf, len, c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

/* fmt: one letter per argument: c C string, s jstring, i int, b boolean, a String[] (joined by ','), y byte[]
 * (its length). */
static void record(JNIEnv *env, const char *kind, const char *fmt, ...) {
    char *buf = NULL, num[32];
    size_t len = 0;
    cat(&buf, &len, "");
    va_list ap;
    va_start(ap, fmt);
    for (const char *f = fmt; *f; f++) {
        if (f != fmt) cat(&buf, &len, "|");
        if (*f == 'c') cat(&buf, &len, va_arg(ap, const char *));
        else if (*f == 's') catjstr(env, &buf, &len, va_arg(ap, jstring));
        else if (*f == 'i') { snprintf(num, sizeof num, "%d", va_arg(ap, int)); cat(&buf, &len, num); }
        else if (*f == 'b') cat(&buf, &len, va_arg(ap, int) ? "true" : "false");
        else if (*f == 'y') {
            jbyteArray a = va_arg(ap, jbyteArray);
            snprintf(num, sizeof num, "%d", a ? (*env)->GetArrayLength(env, a) : -1);
            cat(&buf, &len, num);
        } else if (*f == 'a') {
            jobjectArray a = va_arg(ap, jobjectArray);
            jsize n = a ? (*env)->GetArrayLength(env, a) : 0;
            for (jsize i = 0; i < n; i++) {
                if (i) cat(&buf, &len, ",");
                jstring e = (*env)->GetObjectArrayElement(env, a, i);
                catjstr(env, &buf, &len, e);
                (*env)->DeleteLocalRef(env, e);
            }
        }
    }
    va_end(ap);
    pthread_mutex_lock(&mu);
    if (nrecs == caprecs) recs = realloc(recs, (caprecs = caprecs * 2 + 16) * sizeof(Rec));
    recs[nrecs].kind = dupstr(kind);
    recs[nrecs++].text = buf;
    pthread_mutex_unlock(&mu);
}

/* ---- values ---- */
enum {
    BESTIARY_UNLOCK, DISABLE_ITEM_COOLDOWN, DISABLE_NPC, DISABLE_RESPAWN_TIMER, DISABLE_TOMBSTONE,
    FREE_CRAFT, HIDE_UI, INFINITE_FLIGHT, INFINITE_HEALTH, INFINITE_MANA, INFINITE_MINIONS,
    ITEMS_MAGNET, JOURNEY_MODE, LIGHT_HACK, NO_CLIP, SUPER_DAMAGE, SUPER_PICKAXE, SPEED_HACK,
    TELEPORT_BY_MAP, TIME_PAUSE, FLAG_COUNT
};
static int flags[FLAG_COUNT];
static int initialized, speed = 2, radius = 1, shape, raining, day = 1, processing;
static int held = -1; /* id of the item in the player's hand, -1 for none */

/* JS objects' properties: owner key ("Terraria.Item[5]"), name, JSON value. */
typedef struct { char *owner, *name, *value; } Prop;
static Prop *props;
static int nprops, capprops;

/* ---- gamestandin.GameState: reading back ---- */
JNIEXPORT jobjectArray JNICALL Java_gamestandin_GameState_records(JNIEnv *env, jclass c, jstring kind) {
    const char *k = (*env)->GetStringUTFChars(env, kind, NULL);
    pthread_mutex_lock(&mu);
    int n = 0;
    for (int i = 0; i < nrecs; i++) n += !strcmp(recs[i].kind, k);
    jobjectArray out = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (int i = 0, j = 0; i < nrecs; i++)
        if (!strcmp(recs[i].kind, k))
            (*env)->SetObjectArrayElement(env, out, j++, (*env)->NewStringUTF(env, recs[i].text));
    pthread_mutex_unlock(&mu);
    (*env)->ReleaseStringUTFChars(env, kind, k);
    return out;
}

JNIEXPORT jboolean JNICALL Java_gamestandin_GameState_isDay(JNIEnv *env, jclass c) { return day; }

JNIEXPORT jboolean JNICALL Java_gamestandin_GameState_isProcessing(JNIEnv *env, jclass c) { return processing; }

/* A fresh game process: forgets everything it was handed. */
JNIEXPORT void JNICALL Java_gamestandin_GameState_reset(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&mu);
    for (int i = 0; i < nrecs; i++) { free(recs[i].kind); free(recs[i].text); }
    for (int i = 0; i < nprops; i++) { free(props[i].owner); free(props[i].name); free(props[i].value); }
    nrecs = nprops = 0;
    memset(flags, 0, sizeof flags);
    initialized = shape = raining = processing = 0;
    speed = 2; radius = day = 1; held = -1;
    pthread_mutex_unlock(&mu);
}

/* ---- com.fensaza.Terraria13Api ---- */
#define API(ret, name) JNIEXPORT ret JNICALL Java_com_fensaza_Terraria13Api_##name

API(void, initialize)(JNIEnv *env, jobject o, jstring apk, jstring assets, jstring tlFiles, jstring gameInfo,
        jboolean timeFilter, jboolean autoSave, jboolean hideNotifications, jboolean pauseMusic, jstring logFile,
        jstring method, jbyteArray key, jobject assetManager, jboolean shadowHook) {
    record(env, "initialize", "ssssbbbbssyb", apk, assets, tlFiles, gameInfo, timeFilter, autoSave,
           hideNotifications, pauseMusic, logFile, method, key, shadowHook);
    initialized = 1;
}
API(jboolean, isInitialized)(JNIEnv *env, jobject o) { return initialized; }
API(void, addRedirection)(JNIEnv *env, jobject o, jstring from, jstring to, jboolean dir, jboolean over) {
    record(env, "addRedirection", "ssbb", from, to, dir, over);
}
API(void, addTranslation)(JNIEnv *env, jobject o, jstring lang, jstring path, jboolean hidden) {
    record(env, "addTranslation", "ssb", lang, path, hidden);
}
API(void, addAudio)(JNIEnv *env, jobject o, jstring name, jstring path, jboolean hidden) {
    record(env, "addAudio", "ssb", name, path, hidden);
}
API(void, addMod)(JNIEnv *env, jobject o, jstring a, jstring b, jstring c, jstring d, jint v, jobjectArray paths) {
    record(env, "addMod", "ssssia", a, b, c, d, v, paths);
}
/* 1 for a 64-bit process, 0 for a 32-bit one. */
API(jint, getPlatformABI)(JNIEnv *env, jobject o) { return sizeof(void *) == 8; }

/* ---- CheatMenu.Native$Animations$* ---- */
#define CHEAT(ret, path) JNIEXPORT ret JNICALL Java_com_fensaza_CheatMenu_Native_00024##path
#define ANIM_ID(cls) CHEAT(void, Animations_00024##cls##_add)(JNIEnv *env, jobject o, jint id, jstring path, \
        jboolean enabled, jint frames, jint time) { record(env, "animation", "cisbii", #cls, id, path, enabled, frames, time); }
#define ANIM_ITEM(cls) CHEAT(void, Animations_00024##cls##_add)(JNIEnv *env, jobject o, jint id, jstring path, \
        jboolean enabled, jboolean loop, jint frames, jint time) { record(env, "animation", "cisbbii", #cls, id, path, enabled, loop, frames, time); }
ANIM_ID(NpcDeprecated)
ANIM_ID(BuffDeprecated)
ANIM_ID(ExtraDeprecated)
ANIM_ITEM(ItemDeprecated)
ANIM_ITEM(Item)
CHEAT(void, Animations_00024General_add)(JNIEnv *env, jobject o, jstring name, jstring path, jboolean enabled,
        jint frames, jint time) {
    record(env, "animation", "cssbii", "General", name, path, enabled, frames, time);
}

/* ---- toggles ---- */
#define TOGGLE(path, flag) \
    CHEAT(jboolean, path##_isEnabled)(JNIEnv *env, jobject o) { return flags[flag]; } \
    CHEAT(void, path##_toggle)(JNIEnv *env, jobject o) { flags[flag] = !flags[flag]; }
TOGGLE(PlayerCheats_00024BestiaryUnlock, BESTIARY_UNLOCK)
TOGGLE(PlayerCheats_00024DisableItemCooldown, DISABLE_ITEM_COOLDOWN)
TOGGLE(PlayerCheats_00024DisableNPC, DISABLE_NPC)
TOGGLE(PlayerCheats_00024DisableRespawnTimer, DISABLE_RESPAWN_TIMER)
TOGGLE(PlayerCheats_00024DisableTombstone, DISABLE_TOMBSTONE)
TOGGLE(PlayerCheats_00024FreeCraft, FREE_CRAFT)
TOGGLE(PlayerCheats_00024HideUI, HIDE_UI)
TOGGLE(PlayerCheats_00024InfiniteFlight, INFINITE_FLIGHT)
TOGGLE(PlayerCheats_00024InfiniteHealth, INFINITE_HEALTH)
TOGGLE(PlayerCheats_00024InfiniteMana, INFINITE_MANA)
TOGGLE(PlayerCheats_00024InfiniteMinions, INFINITE_MINIONS)
TOGGLE(PlayerCheats_00024ItemsMagnet, ITEMS_MAGNET)
TOGGLE(PlayerCheats_00024JourneyMode, JOURNEY_MODE)
TOGGLE(PlayerCheats_00024LightHack, LIGHT_HACK)
TOGGLE(PlayerCheats_00024NoClip, NO_CLIP)
TOGGLE(PlayerCheats_00024SuperDamage, SUPER_DAMAGE)
TOGGLE(PlayerCheats_00024SuperPickaxe, SUPER_PICKAXE)
TOGGLE(SpeedHack, SPEED_HACK)
TOGGLE(WorldCheats_00024TeleportByMap, TELEPORT_BY_MAP)
TOGGLE(WorldCheats_00024TimePause, TIME_PAUSE)

CHEAT(jint, PlayerCheats_00024SuperPickaxe_getShapeRaw)(JNIEnv *env, jobject o) { return shape; }
CHEAT(void, PlayerCheats_00024SuperPickaxe_setShapeRaw)(JNIEnv *env, jobject o, jint s) { shape = s; }
CHEAT(jint, PlayerCheats_00024SuperPickaxe_getRadius)(JNIEnv *env, jobject o) { return radius; }
CHEAT(jint, PlayerCheats_00024SuperPickaxe_setRadius)(JNIEnv *env, jobject o, jint r) { return radius = r; }
CHEAT(jint, SpeedHack_getSpeed)(JNIEnv *env, jobject o) { return speed; }
CHEAT(void, SpeedHack_setSpeed)(JNIEnv *env, jobject o, jint s) { speed = s; }

/* ---- player and world actions: each is recorded under its method name ---- */
#define ACTION(path, name) CHEAT(void, path##_##name)(JNIEnv *env, jobject o) { record(env, #name, ""); }
CHEAT(void, PlayerCheats_addItem)(JNIEnv *env, jobject o, jint id, jint stack, jint prefix) {
    record(env, "addItem", "iii", id, stack, prefix);
}
CHEAT(void, PlayerCheats_addBuff)(JNIEnv *env, jobject o, jint id, jint time) { record(env, "addBuff", "ii", id, time); }
CHEAT(void, PlayerCheats_clearInventory)(JNIEnv *env, jobject o) { record(env, "clearInventory", ""); held = -1; }
ACTION(PlayerCheats, clearBuffs)
ACTION(PlayerCheats, researchAllItems)
ACTION(PlayerCheats, spawn)
ACTION(PlayerCheats, teleportToLastDeathPosition)
ACTION(WorldCheats, startBloodMoon)
ACTION(WorldCheats, startFrostMoon)
ACTION(WorldCheats, startPumpkinMoon)
ACTION(WorldCheats, startSlimeRain)
ACTION(WorldCheats, startSolarEclipse)
ACTION(WorldCheats, clearWorld)
ACTION(WorldCheats, dropMeteor)
ACTION(WorldCheats, revealWholeMap)
ACTION(WorldCheats, startHardmode)
ACTION(WorldCheats, stopAllEvents)
CHEAT(void, WorldCheats_startInvasion)(JNIEnv *env, jclass c, jint type) { record(env, "startInvasion", "i", type); }
CHEAT(void, WorldCheats_spawnNPC)(JNIEnv *env, jobject o, jint id, jint n) { record(env, "spawnNPC", "ii", id, n); }
CHEAT(void, WorldCheats_purifyFrom)(JNIEnv *env, jobject o, jint biome) { record(env, "purifyFrom", "i", biome); }
CHEAT(void, WorldCheats_setDay)(JNIEnv *env, jobject o) { day = 1; }
CHEAT(void, WorldCheats_setNight)(JNIEnv *env, jobject o) { day = 0; }
CHEAT(void, WorldCheats_startRain)(JNIEnv *env, jobject o) { raining = 1; }
CHEAT(void, WorldCheats_stopRain)(JNIEnv *env, jobject o) { raining = 0; }
CHEAT(jboolean, WorldCheats_isRaining)(JNIEnv *env, jobject o) { return raining; }
/* A single-player world: this game is never a server. */
CHEAT(jboolean, WorldCheats_isServer)(JNIEnv *env, jobject o) { return 0; }

/* ---- Native$Info: the game's names are game data that can't be had; they are made from ids ---- */
/* count, then per id its length and UTF-8 bytes; ints in native order. */
static jbyteArray packNames(JNIEnv *env, jintArray ids, const char *word) {
    jsize n = (*env)->GetArrayLength(env, ids);
    jint *v = (*env)->GetIntArrayElements(env, ids, NULL);
    char *buf = malloc(4 + (size_t) n * 40), name[36];
    size_t len = 4;
    memcpy(buf, &n, 4);
    for (jsize i = 0; i < n; i++) {
        int l = snprintf(name, sizeof name, "%s %d", word, v[i]);
        memcpy(buf + len, &l, 4);
        memcpy(buf + len + 4, name, l);
        len += 4 + l;
    }
    (*env)->ReleaseIntArrayElements(env, ids, v, JNI_ABORT);
    jbyteArray out = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, out, 0, len, (jbyte *) buf);
    free(buf);
    return out;
}
CHEAT(jbyteArray, Info_getItemNamesPacked)(JNIEnv *env, jobject o, jintArray ids) { return packNames(env, ids, "Item"); }
CHEAT(jbyteArray, Info_getBuffNamesPacked)(JNIEnv *env, jobject o, jintArray ids) { return packNames(env, ids, "Buff"); }
CHEAT(jbyteArray, Info_getNpcNamesPacked)(JNIEnv *env, jobject o, jintArray ids) { return packNames(env, ids, "NPC"); }
/* The game's language when nothing else is chosen. */
CHEAT(jstring, Info_getActiveLanguage)(JNIEnv *env, jobject o) { return (*env)->NewStringUTF(env, "en-US"); }
CHEAT(jstring, Info_getPrefixName)(JNIEnv *env, jobject o, jint p) {
    char name[32];
    snprintf(name, sizeof name, "Prefix %d", p);
    return (*env)->NewStringUTF(env, name);
}
/* No per-item table: every item takes every prefix of the game, ids 1 to 84. */
CHEAT(jintArray, Info_getPrefixesForItem)(JNIEnv *env, jobject o, jint item) {
    jint v[84];
    for (int i = 0; i < 84; i++) v[i] = i + 1;
    jintArray out = (*env)->NewIntArray(env, 84);
    (*env)->SetIntArrayRegion(env, out, 0, 84, v);
    return out;
}

/* ---- JS objects: their fields (owner, name, JSON value). Owners: "ns.Cls[index]" (the game's object of
 * that class and index; the held item is "Terraria.Item[<id>]"), "ns.Cls#n" (made by Cls.new()), and
 * "defaults[<type>]" (the game's data for an item type, which SetDefaults copies). ---- */
static void setProp(const char *owner, const char *name, const char *value) {
    pthread_mutex_lock(&mu);
    int i = 0;
    while (i < nprops && (strcmp(props[i].owner, owner) || strcmp(props[i].name, name))) i++;
    if (i == nprops) {
        if (nprops == capprops) props = realloc(props, (capprops = capprops * 2 + 16) * sizeof(Prop));
        props[i].owner = dupstr(owner);
        props[i].name = dupstr(name);
        nprops++;
    } else free(props[i].value);
    props[i].value = dupstr(value);
    pthread_mutex_unlock(&mu);
}

static char *getProp(const char *owner, const char *name) {
    char *out = NULL;
    pthread_mutex_lock(&mu);
    for (int i = 0; i < nprops && !out; i++)
        if (!strcmp(props[i].owner, owner) && !strcmp(props[i].name, name)) out = dupstr(props[i].value);
    pthread_mutex_unlock(&mu);
    return out;
}

static char *trim(char *s) {
    while (*s == ' ' || *s == '\t' || *s == '\n' || *s == '\r') s++;
    char *e = s + strlen(s);
    while (e > s && (e[-1] == ' ' || e[-1] == '\t' || e[-1] == '\n' || e[-1] == '\r')) *--e = 0;
    return s;
}

/* Copies every field of from onto to (the field list is read first, since setProp may grow it). */
static void copyProps(const char *from, const char *to) {
    int n = 0;
    char **names = NULL, **values = NULL;
    pthread_mutex_lock(&mu);
    for (int i = 0; i < nprops; i++)
        if (!strcmp(props[i].owner, from)) {
            names = realloc(names, (n + 1) * sizeof(char *));
            values = realloc(values, (n + 1) * sizeof(char *));
            names[n] = dupstr(props[i].name);
            values[n++] = dupstr(props[i].value);
        }
    pthread_mutex_unlock(&mu);
    for (int i = 0; i < n; i++) { setProp(to, names[i], values[i]); free(names[i]); free(values[i]); }
    free(names);
    free(values);
}

/* The game's data for item type id is fields (a flat JSON object, e.g. {"type":42,"damage":10}),
 * and a fresh item of that type is now in the player's hand. */
JNIEXPORT void JNICALL Java_gamestandin_GameState_holdItem(JNIEnv *env, jclass c, jint id, jstring fields) {
    char owner[48], defaults[48];
    snprintf(owner, sizeof owner, "Terraria.Item[%d]", id);
    snprintf(defaults, sizeof defaults, "defaults[%d]", id);
    const char *json = (*env)->GetStringUTFChars(env, fields, NULL);
    char *s = dupstr(json), *p = strchr(s, '{');
    (*env)->ReleaseStringUTFChars(env, fields, json);
    while (p && *p && *p != '}') {
        char *key = strchr(p, '"'), *end, *value;
        if (!key || !(end = strchr(key + 1, '"'))) break;
        *end = 0;
        for (value = end + 1; *value == ' ' || *value == ':' || *value == '\n'; value++) {}
        p = value + (*value == '"');
        while (*p && (*value == '"' ? *p != '"' : *p != ',' && *p != '}')) p += *p == '\\' ? 2 : 1;
        if (*value == '"' && *p) p++;
        char sep = *p;
        *p = 0;
        setProp(defaults, key + 1, trim(value));
        *p = sep;
        if (*p == ',') p++;
    }
    free(s);
    copyProps(defaults, owner);
    held = id;
}

/* ---- Native$Mods.evaluateJsViaV8: no V8. A plain evaluator of the statements the launcher sends,
 * split at ';' and new lines:
 *   let|const|var NAME = EXPR      EXPR.FIELD = EXPR      export const result = EXPR      EXPR
 * EXPR: "string", number, true/false/null, [EXPR, ...], new NativeClass("ns", "Cls"), NAME, and on
 * them .FIELD, Cls.arr().item(EXPR), Cls.new(), Main.LocalPlayer.HeldItem and
 * OBJ["void .ctor()"]() / OBJ["void SetDefaults(int Type, ...)"](type, ...) (copies the game's data
 * for that type). An unset field reads null (undefined); a bare NAME that is no variable reads the
 * field of the last object the script reached, or is a ReferenceError. The game's objects keep their
 * fields across calls. Returns {JSON of result, error text}; the error is empty on success. ---- */
typedef struct { char *name, *value; } Var;
typedef struct {
    const char *p;
    char err[256], *current;
    Var vars[64];
    int nvars;
} Js;
static int objects;

static char *fail(Js *j, const char *fmt, ...) {
    if (!*j->err) {
        va_list ap;
        va_start(ap, fmt);
        vsnprintf(j->err, sizeof j->err, fmt, ap);
        va_end(ap);
    }
    return NULL;
}
static void ws(Js *j) { while (*j->p == ' ' || *j->p == '\t' || *j->p == '\r' || *j->p == '\n') j->p++; }
static int eat(Js *j, const char *tok) {
    ws(j);
    size_t n = strlen(tok);
    if (strncmp(j->p, tok, n)) return 0;
    j->p += n;
    return 1;
}
static int identChar(char c) { return c == '_' || c == '$' || (c >= '0' && c <= '9') || ((c | 32) >= 'a' && (c | 32) <= 'z'); }
static int ident(Js *j, char *out, size_t n) {
    ws(j);
    size_t k = 0;
    if (!identChar(*j->p) || (*j->p >= '0' && *j->p <= '9')) return 0;
    while (identChar(*j->p)) { if (k < n - 1) out[k++] = *j->p; j->p++; }
    out[k] = 0;
    return 1;
}
static char *unquoted(const char *v) {
    size_t n = strlen(v);
    return n >= 2 && v[0] == '"' ? strndup(v + 1, n - 2) : dupstr(v);
}
/* An object of the game: "@ns.Cls[index]" or "@ns.Cls#n"; it becomes the current object. */
static char *reached(Js *j, char *v) {
    if (v && v[0] == '@' && (strchr(v, '#') || (strchr(v, '[') && !strstr(v, "[]")))) {
        free(j->current);
        j->current = dupstr(v);
    }
    return v;
}
static char *expr(Js *j);

static char *primary(Js *j) {
    char name[128];
    ws(j);
    const char *s = j->p;
    if (*s == '"') {
        for (j->p++; *j->p && *j->p != '"'; j->p += *j->p == '\\' ? 2 : 1) {}
        if (!*j->p) return fail(j, "SyntaxError: unterminated string");
        return strndup(s, ++j->p - s);
    }
    if (*s == '-' || (*s >= '0' && *s <= '9')) {
        for (j->p++; identChar(*j->p) || *j->p == '.' || *j->p == '+' || *j->p == '-'; j->p++) {}
        return strndup(s, j->p - s);
    }
    if (*s == '[') {
        char *out = dupstr("["), *v;
        size_t len = 1;
        j->p++;
        if (eat(j, "]")) { cat(&out, &len, "]"); return out; }
        do {
            if (!(v = expr(j))) { free(out); return NULL; }
            if (len > 1) cat(&out, &len, ",");
            cat(&out, &len, v[0] == '@' ? "{}" : v);
            free(v);
        } while (eat(j, ","));
        if (!eat(j, "]")) { free(out); return fail(j, "SyntaxError: missing ]"); }
        cat(&out, &len, "]");
        return out;
    }
    if (eat(j, "new NativeClass(")) {
        char *ns = expr(j), *cls = ns && eat(j, ",") ? expr(j) : NULL, *out = NULL;
        if (cls && eat(j, ")")) {
            char *a = unquoted(ns), *b = unquoted(cls);
            out = malloc(strlen(a) + strlen(b) + 3);
            sprintf(out, "@%s.%s", a, b);
            free(a);
            free(b);
        } else fail(j, "SyntaxError: bad NativeClass");
        free(ns);
        free(cls);
        return out;
    }
    if (!ident(j, name, sizeof name)) return fail(j, "SyntaxError: unexpected '%.40s'", s);
    if (!strcmp(name, "true") || !strcmp(name, "false") || !strcmp(name, "null")) return dupstr(name);
    if (!strcmp(name, "undefined")) return dupstr("null");
    for (int i = j->nvars - 1; i >= 0; i--) if (!strcmp(j->vars[i].name, name)) return reached(j, dupstr(j->vars[i].value));
    char *field = j->current ? getProp(j->current + 1, name) : NULL;
    return field ? field : fail(j, "ReferenceError: %s is not defined", name);
}

static char *postfix(Js *j, char *v) {
    char name[128], *arg, *out;
    while (v) {
        ws(j);
        if (*j->p == '.') {
            j->p++;
            if (!ident(j, name, sizeof name)) { free(v); return fail(j, "SyntaxError: name expected"); }
            ws(j);
            if (*j->p == '(') {
                j->p++;
                arg = eat(j, ")") ? dupstr("") : expr(j);
                if (!arg || (*arg && !eat(j, ")"))) { free(v); free(arg); return fail(j, "SyntaxError: missing )"); }
                char *u = unquoted(arg);
                out = NULL;
                if (v[0] == '@' && !strchr(v, '[') && !strchr(v, '#') && !strcmp(name, "arr")) {
                    out = malloc(strlen(v) + 3);
                    sprintf(out, "%s[]", v);
                } else if (v[0] == '@' && !strchr(v, '[') && !strchr(v, '#') && !strcmp(name, "new")) {
                    out = malloc(strlen(v) + 16);
                    sprintf(out, "%s#%d", v, ++objects);
                } else if (strstr(v, "[]") && !strcmp(name, "item")) {
                    out = malloc(strlen(v) + strlen(u) + 1);
                    sprintf(out, "%.*s[%s]", (int) strlen(v) - 2, v, u);
                } else fail(j, "TypeError: %s is not a function", name);
                free(u);
                free(arg);
            } else if (!strcmp(v, "@Terraria.Main") && !strcmp(name, "LocalPlayer")) out = dupstr("@Terraria.Player#local");
            else if (!strcmp(v, "@Terraria.Player#local") && !strcmp(name, "HeldItem")) {
                out = malloc(48);
                if (held < 0) strcpy(out, "null");
                else snprintf(out, 48, "@Terraria.Item[%d]", held);
            } else if (!strcmp(v, "null")) out = fail(j, "TypeError: Cannot read properties of null (reading '%s')", name);
            else out = v[0] == '@' && (out = getProp(v + 1, name)) ? out : dupstr("null");
        } else if (*j->p == '[') {
            j->p++;
            char *sig = expr(j), *args[4] = {0};
            int n = 0;
            if (!sig || !eat(j, "]") || !eat(j, "(")) { free(v); free(sig); return fail(j, "SyntaxError: method call expected"); }
            if (!eat(j, ")")) {
                do args[n] = expr(j); while (args[n] && ++n < 4 && eat(j, ","));
                if (!*j->err && !eat(j, ")")) fail(j, "SyntaxError: missing )");
            }
            out = NULL;
            if (!*j->err && v[0] == '@' && !strncmp(sig, "\"void .ctor(", 12)) out = dupstr("null");
            else if (!*j->err && v[0] == '@' && !strncmp(sig, "\"void SetDefaults(", 18) && n > 0) {
                char defaults[64];
                snprintf(defaults, sizeof defaults, "defaults[%s]", args[0]);
                copyProps(defaults, v + 1);
                out = dupstr("null");
            } else if (!*j->err) fail(j, "TypeError: %s is not a function", sig);
            for (int i = 0; i < 4; i++) free(args[i]);
            free(sig);
        } else return reached(j, v);
        free(v);
        v = out;
    }
    return NULL;
}

static char *expr(Js *j) {
    char *v = primary(j);
    return v ? postfix(j, v) : NULL;
}

/* The '=' of an assignment statement, if the statement at p is one. */
static const char *assignment(const char *p) {
    int depth = 0;
    for (; *p && *p != ';' && (*p != '\n' || depth); p++) {
        if (*p == '"') { for (p++; *p && *p != '"'; p += *p == '\\' ? 2 : 1) {} if (!*p) return NULL; }
        else if (*p == '(' || *p == '[') depth++;
        else if (*p == ')' || *p == ']') depth--;
        else if (*p == '=' && !depth) return p[1] == '=' || p[1] == '>' ? NULL : p;
    }
    return NULL;
}

CHEAT(jobjectArray, Mods_evaluateJsViaV8)(JNIEnv *env, jobject o, jstring source, jint modIndex, jstring fileName,
        jobjectArray arguments) {
    record(env, "evaluateJsViaV8", "s", source);
    const char *src = (*env)->GetStringUTFChars(env, source, NULL);
    char *code = dupstr(src), *result = dupstr(""), name[128], *v, *lhs;
    (*env)->ReleaseStringUTFChars(env, source, src);
    Js j = {code, "", NULL, {{0}}, 0};
    const char *eq;
    for (;;) {
        ws(&j);
        while (*j.p == ';') { j.p++; ws(&j); }
        if (!*j.p || *j.err) break;
        if (eat(&j, "export const result")) {
            if (!eat(&j, "=") || !(v = expr(&j))) { fail(&j, "SyntaxError: bad export"); break; }
            free(result);
            result = v[0] == '@' ? dupstr("{}") : v;
            if (v[0] == '@') free(v);
        } else if (eat(&j, "let ") || eat(&j, "const ") || eat(&j, "var ")) {
            if (!ident(&j, name, sizeof name) || !eat(&j, "=")) { fail(&j, "SyntaxError: bad declaration"); break; }
            if (!(v = expr(&j))) break;
            if (j.nvars == 64) { free(v); fail(&j, "RangeError: too many variables"); break; }
            j.vars[j.nvars].name = dupstr(name);
            j.vars[j.nvars++].value = v;
        } else if ((eq = assignment(j.p))) {
            char *dot = (lhs = strndup(j.p, eq - j.p)) ? strrchr(lhs, '.') : NULL, *target = NULL;
            if (dot) {
                *dot = 0;
                Js sub = j;
                sub.p = lhs;
                target = expr(&sub);
                strcpy(j.err, sub.err);
            } else fail(&j, "SyntaxError: invalid assignment target");
            j.p = eq + 1;
            v = *j.err ? NULL : expr(&j);
            if (v && target && target[0] == '@') {
                char *field = dupstr(dot + 1), *f = field;
                while (*f == ' ') f++;
                for (char *e = f + strlen(f); e > f && e[-1] == ' ';) *--e = 0;
                setProp(target + 1, f, v);
                free(field);
            } else if (v && target) fail(&j, "TypeError: Cannot set properties of %s", target);
            free(v);
            free(target);
            free(lhs);
        } else if ((v = expr(&j))) free(v);
    }
    while (j.nvars--) { free(j.vars[j.nvars].name); free(j.vars[j.nvars].value); }
    free(j.current);
    jobjectArray out = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/String"), NULL);
    (*env)->SetObjectArrayElement(env, out, 0, (*env)->NewStringUTF(env, *j.err ? "" : result));
    (*env)->SetObjectArrayElement(env, out, 1, (*env)->NewStringUTF(env, j.err));
    free(result);
    free(code);
    return out;
}

/* ---- native_api: the main-thread queue flag and the player ---- */
/* true while the launcher has tasks waiting for the game's main thread; the game then calls
 * native_callbacks.UnityMainThreadExecutor.executePendingTasks() (a try calls it, as the game's frame
 * would). */
JNIEXPORT void JNICALL Java_com_fensaza_native_1api_UnityMainThreadExecutor_updateProcessingState(JNIEnv *env, jclass c, jboolean on) {
    processing = on;
}

/* The id of the item in the player's hand (GameState.holdItem), or null. */
JNIEXPORT jobject JNICALL Java_com_fensaza_native_1api_UnityMainThreadExecutor_00024PlayerItemInfo_heldItemID(JNIEnv *env, jobject o) {
    if (held < 0) return NULL;
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    return (*env)->CallStaticObjectMethod(env, integer, (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;"), held);
}

/* No JS mod runs here, so no mod gave an item a texture. */
JNIEXPORT jobject JNICALL Java_com_fensaza_native_1api_Textures_getModItemTextureInfo(JNIEnv *env, jobject o, jint id) { return NULL; }

/* ---- theme decoders: no working decoder; the bytes stay as they are ---- */
JNIEXPORT void JNICALL Java_com_zentano_terlauncher_logic_theming_Native_decodeTheme(JNIEnv *env, jobject o, jbyteArray b) {}
JNIEXPORT void JNICALL Java_com_zentano_terlauncher_other_NativeStuff_decodeTheme(JNIEnv *env, jclass c, jbyteArray b) {}
