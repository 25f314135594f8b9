/*
 * Groups several unrelated helpers in one class; among its methods, only findValueByNumber reads
 * the variant field. It detects jog turns from the angle history stored in JogAngle: it maps an
 * angle to a quadrant direction, then matches the last three direction kinds against clockwise and
 * counterclockwise patterns. resetJogState clears that history. It also creates and shuts down a
 * cached thread pool, reads unsigned bytes, maps numbers to metadata enum values, and builds
 * string keys for field and method signatures. The jog state is static on JogAngle, so every
 * instance reads and changes the same values.
 */
package app.settings2;

import kotlin.collections.CollectionsKt;
import app.functional.internal.ConstructorMarker;
import functional.invoke.BinaryFunction;
import app.ui.dialog.JogAngle;
import app.markers.ExceptionTag;
import app.metadata.DeclarationKind;
import app.metadata.ProjectionKind;
import app.metadata.VisibilityKind;
import app.proto.NumberLookup;
import app.proto.NumberedValue;
import app.reflect.jvm.JvmFieldSig;
import app.reflect.jvm.JvmMethodSig;
import app.reflect.jvm.JvmSignature;
import app.reflect.names.NameTable;
import app.reflect.proto.MethodSignatureEntry;
import app.reflect.scopes.ChainedScopes;
import app.reflect.scopes.IntersectionScope;
import app.reflect.scopes.Scope;
import app.reflect.signature.SignatureKey;
import app.reflect.types.KotlinTypeRef;
import app.reflect.util.CompactList;
import app.rpc.ByteReader;
import app.rpc.ObjectResource;
import app.rpc.ReadableData;
import app.rpc.ThreadSupport;
import kotlin.text.StringsKt;
import app.ui.helpers.BrowserUtilsKt;
import app.util.Constants;
import app.browser.ui.UrlUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AngleDetector implements ObjectResource, ByteReader, NumberLookup {

    /**
     * Both constructors set this field. findValueByNumber uses 18 for declaration kinds, 19 for
     * projection kinds and any other value for visibility kinds. The marker constructor turns 18
     * and 19 into 0, so those two lookups need the single-argument constructor.
     */
    public int variant;

    @Override
    public Object create() {
        // A cached pool grows on demand and reuses idle threads; its threads are named from the
        // pattern grpc-okhttp-%d. close is the matching release.
        return Executors.newCachedThreadPool(ThreadSupport.namedThreadFactory("grpc-okhttp-%d", true));
    }

    @Override
    public int read(ReadableData data, int i10, Object obj, int i11) {
        Void unused = (Void) obj;
        // Ignores the index and the extra argument and returns the next byte as a value from 0 to
        // 255.
        return data.readUnsignedByte();
    }

    /**
     * Records nothing itself; it reads the shared angle list, classifies the newest three entries,
     * and updates turnCount and lastTurn before notifying onTurn.
     */
    public void detectTurn() {
        StringBuilder s10 = new StringBuilder("Angle List : ");
        List angles = JogAngle.angles;
        ArrayList angleList = (ArrayList) angles;
        s10.append(angleList.size());
        UrlUtils.log(s10.toString(), 0, 0, false, 7);
        // Fewer than four entries leave the state untouched and fire no callback, even though the
        // comparison uses only three.
        if (angleList.size() < 4) {
            return;
        }
        Iterable lastAngles = CollectionsKt.takeLast(angles, 3);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lastAngles, 10));
        Iterator it = lastAngles.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((JogAngle) it.next()).kind));
        }
        // The kinds are joined with no separator, so kinds 1, 2 and 3 give "123". A limit of -1
        // means no truncation, so the "..." suffix never appears.
        String angleEvents = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
        UrlUtils.log("angleEvents : " + angleEvents, 0, 0, false, 7);
        UrlUtils.log("clickwise : " + JogAngle.clockwisePattern, 0, 0, false, 7);
        UrlUtils.log("counterClickwise : " + JogAngle.counterClockwisePattern, 0, 0, false, 7);
        // The turn is clockwise (1) if clockwisePattern contains the joined string, otherwise
        // counterclockwise (2) if the other pattern contains it, otherwise 0. Because clockwise is
        // tested first, a string found in both patterns counts as 1.
        int turn = StringsKt.contains(JogAngle.clockwisePattern, angleEvents, false) ? 1 : StringsKt.contains(JogAngle.counterClockwisePattern, angleEvents, false) ? 2 : 0;
        if (turn != 0) {
            // Repeating the previous direction increments turnCount, and a new direction resets it
            // to 1. For example, three clockwise matches in a row report counts 1, 2 and 3, and a
            // counterclockwise match after them reports 1.
            if (turn == JogAngle.lastTurn) {
                UrlUtils.log("JogTurn : Same", 0, 0, false, 7);
                JogAngle.turnCount++;
            } else {
                JogAngle.lastTurn = turn;
                UrlUtils.log("JogTurn : Other", 0, 0, false, 7);
                JogAngle.turnCount = 1;
            }
            BinaryFunction callback = JogAngle.onTurn;
            StringBuilder t10 = new StringBuilder("JogTurn : ").append(turn).append(", ");
            t10.append(JogAngle.turnCount);
            UrlUtils.log(t10.toString(), 0, 0, false, 7);
            // The callback is read into a local before logging and is skipped when null, as it is
            // after resetJogState.
            if (callback != null) {
                callback.invoke(turn, JogAngle.turnCount);
            }
        }
    }

    @Override
    public NumberedValue findValueByNumber(int i10) {
        // Variants 18 and 19 delegate to the enums' own lookups.
        if (variant == 18) {
            return DeclarationKind.fromNumber(i10);
        }
        if (variant == 19) {
            return ProjectionKind.fromNumber(i10);
        }
        // Every other variant maps numbers 0 to 5 to visibility kinds in the order shown. Any
        // other number returns null, so callers have to handle unknown numbers.
        if (i10 == 0) {
            return VisibilityKind.INTERNAL;
        }
        if (i10 == 1) {
            return VisibilityKind.PRIVATE;
        }
        if (i10 == 2) {
            return VisibilityKind.PROTECTED;
        }
        if (i10 == 3) {
            return VisibilityKind.PUBLIC;
        }
        if (i10 == 4) {
            return VisibilityKind.PRIVATE_TO_THIS;
        }
        if (i10 != 5) {
            return null;
        }
        return VisibilityKind.LOCAL;
    }

    /**
     * Releases a pool made by create. shutdown lets tasks already submitted finish but accepts no
     * new ones, and an object that is not an ExecutorService fails the cast.
     */
    @Override
    public void close(Object obj) {
        ((ExecutorService) ((Executor) obj)).shutdown();
    }

    /**
     * Collects the member scope of each type and chains them under the message. With one type or
     * none, the chained scope is returned as it is; with more, it is wrapped in an
     * IntersectionScope.
     */
    public Scope createScope(String str, Collection collection) {
        BrowserUtilsKt.requireParameterNotNull(str, "message");
        BrowserUtilsKt.requireParameterNotNull(collection, "types");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add(((KotlinTypeRef) it.next()).getMemberScope());
        }
        CompactList scopes = Constants.toCompactList(arrayList);
        Scope scope = ChainedScopes.Companion.create(str, scopes);
        if (scopes.count <= 1) {
            return scope;
        }
        return new IntersectionScope(str, scope, null);
    }

    public SignatureKey fieldSignature(String str, String str2) {
        BrowserUtilsKt.requireParameterNotNull(str, "name");
        BrowserUtilsKt.requireParameterNotNull(str2, "desc");
        return new SignatureKey(str + "#" + str2, null);
    }

    /**
     * Dispatches on the signature kind. Anything that is neither a method nor a field signature
     * throws.
     */
    public SignatureKey signatureOf(JvmSignature signature) {
        SignatureKey result;
        if (signature instanceof JvmMethodSig) {
            result = methodSignature(signature.getName(), signature.getDesc());
        } else {
            if (!(signature instanceof JvmFieldSig)) {
                throw new androidx.fragment.app.s_2((ExceptionTag) null);
            }
            result = fieldSignature(signature.getName(), signature.getDesc());
        }
        return result;
    }

    public SignatureKey methodSignatureFrom(NameTable table, MethodSignatureEntry entry) {
        return methodSignature(table.getString(entry.nameIndex), table.getString(entry.descIndex));
    }

    /**
     * Method keys concatenate name and descriptor directly; for example, foo and (I)V give
     * "foo(I)V".
     */
    public SignatureKey methodSignature(String str, String str2) {
        BrowserUtilsKt.requireParameterNotNull(str, "name");
        BrowserUtilsKt.requireParameterNotNull(str2, "desc");
        return new SignatureKey(str + str2, null);
    }

    /**
     * Appends '@' and the index; for example, "foo(I)V" with 2 gives "foo(I)V@2".
     */
    public SignatureKey indexedSignature(SignatureKey signature, int i10) {
        BrowserUtilsKt.requireParameterNotNull(signature, "signature");
        return new SignatureKey(signature.value + "@" + i10, null);
    }

    /**
     * Values 0, 5, 6, 7, 10, 18, 19, 20, negatives and anything above 29 all end up as 0. An
     * instance built here therefore always looks up visibility kinds in findValueByNumber.
     */
    public AngleDetector(ConstructorMarker marker, int i10) {
        this.variant = i10;
        // Only the listed variants are kept; any other value falls back to 0
        switch (i10) {
            case 1:
                this.variant = 1;
                return;
            case 2:
                this.variant = 2;
                return;
            case 3:
                this.variant = 3;
                return;
            case 4:
                this.variant = 4;
                return;
            case 8:
                this.variant = 8;
                return;
            case 9:
                this.variant = 9;
                return;
            case 11:
                this.variant = 11;
                return;
            case 12:
                this.variant = 12;
                return;
            case 13:
                this.variant = 13;
                return;
            case 14:
                this.variant = 14;
                return;
            case 15:
                this.variant = 15;
                return;
            case 16:
                this.variant = 16;
                return;
            case 17:
                this.variant = 17;
                return;
            case 21:
                this.variant = 21;
                return;
            case 22:
                this.variant = 22;
                return;
            case 23:
                this.variant = 23;
                return;
            case 24:
                this.variant = 24;
                return;
            case 25:
                this.variant = 25;
                return;
            case 26:
                this.variant = 26;
                return;
            case 27:
                this.variant = 27;
                return;
            case 28:
                this.variant = 28;
                return;
            case 29:
                this.variant = 29;
                return;
            default:
                this.variant = 0;
                return;
        }
    }

    /**
     * Splits the circle into four 90-degree quadrants, each including its lower bound. For
     * example, 90 gives DOWN_LEFT and 359.9 gives UP_RIGHT. Negative angles, 360 and above, and
     * NaN all give NONE.
     */
    public JogAngle angleToDirection(float angle) {
        if (0.0f <= angle && angle < 90.0f) {
            return JogAngle.DOWN_RIGHT;
        }
        if (90.0f <= angle && angle < 180.0f) {
            return JogAngle.DOWN_LEFT;
        }
        if (180.0f <= angle && angle < 270.0f) {
            return JogAngle.UP_LEFT;
        }
        if (270.0f <= angle && angle < 360.0f) {
            return JogAngle.UP_RIGHT;
        }
        return JogAngle.NONE;
    }

    public int withFlag(int flags) {
        // Adds bit 64 whenever bit 2 is set, so 2 becomes 66 and 3 becomes 67; other values come
        // back unchanged.
        return (flags & 2) != 0 ? flags | 64 : flags;
    }

    /**
     * Clears the shared jog state and detaches the turn callback. Later detectTurn calls then
     * start counting from scratch and notify nobody until onTurn is set again.
     */
    public void resetJogState() {
        JogAngle.turnCount = 0;
        JogAngle.lastTurn = 0;
        ((ArrayList) JogAngle.angles).clear();
        JogAngle.lastDirection = JogAngle.NONE;
        JogAngle.lastTime = -1L;
        JogAngle.onTurn = null;
    }

    /**
     * Stores the variant exactly as given, including 18 and 19, which the marker constructor would
     * reset to 0.
     */
    public AngleDetector(int i10) {
        this.variant = i10;
    }
}
