package app.settings2;

import app.encoding2.AnnotationAttacher;
import app.ui.helpers.BrowserUtilsKt;
import app.util.AppUtils;
import app.util.AppUtilsKt;
import app.utils.CommonUtils;

import binary.BinaryVersion;

import collect.CollectionUtil;
import collect.MutableCollectionUtil;

import failures.FailureCause;

import functions.FamilyWithArity;
import functions.FunctionFamily;

import headers.ClassHeader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jvmreflect.ReflectAnnotationAdapter;
import jvmreflect.ReflectClass;

import literals.LiteralTypeConstructor;

import markers.MutableMarker;
import markers.ReadOnlyMarker;

import metadata.HeaderAnnotationReader;
import metadata.HeaderKind;

import names.PackageName;
import names.SimpleName;

import net.Protocol;

import proto.PrimaryKind;
import proto.SecondaryKind;

import protobuf.EnumValue;
import protobuf.EnumValueMap;

import ranges.IntSequence;
import ranges.IntSequenceIterator;
import ranges.IntSpan;

import reflection.ReflectDescriptors;

import rpc.BufferReadOperation;
import rpc.ReadBuffer;
import rpc.SharedResource;
import rpc.ThreadFactories;

import signatures.MemberSignature;

import sizing.CollectionUtils;

import text.Preconditions;

import textops.StringUtils;

import types.SimpleTypeRef;
import types.TypeAttributeSet;
import types.TypeConstructorRef;
import types.TypeFactory;

import versions.MetadataVersion;
import versions.StringBytes;

import visitors.AnnotationVisitor;

/**
 * One instance serves several unrelated roles; the kind field decides which branch of findByNumber
 * and toString applies.
 */
public class MetadataUtils implements SharedResource, BufferReadOperation, EnumValueMap {
    // Selects which of the merged behaviours this instance provides.
    public int kind;

    @Override
    public Object create() {
        // A cached pool creates threads on demand and reuses idle ones. close must receive this
        // same object, because it is cast back to ExecutorService there.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d", true));
    }

    @Override
    public int read(ReadBuffer buffer, int length, Object dest, int value) {
        // The cast requires dest to be null or a Void. The bytes are consumed and discarded, and 0
        // is always returned.
        Void ignored = (Void) dest;
        buffer.skipBytes(length);
        return 0;
    }

    @Override
    public EnumValue findByNumber(int number) {
        // Only kind 18 uses the secondary enum; every other kind, including 0, maps numbers
        // through the primary one.
        switch (this.kind) {
            case 18:
                return SecondaryKind.forNumber(number);
            default:
                return PrimaryKind.forNumber(number);
        }
    }

    @Override
    public void close(Object resource) {
        ((ExecutorService) resource).shutdown();
    }

    public MetadataUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Always throws. The index p chooses both the parameter name and the method name; for example,
     * p=5 reports "subtype" of assertSubtype, and an unlisted p reports "a" of assertEqualTypes.
     */
    public static void throwNullArgumentError(int p) {
        Object[] args = new Object[3];
        switch (p) {
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (p) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    /**
     * This is the highest power of two not above 3*i, with i below 1 treated as 1. For example,
     * i=5 gives 15, which yields 8. Once 3*i passes Integer.MAX_VALUE the product wraps negative
     * and the result is Integer.MIN_VALUE.
     */
    public int hashCapacity(int i) {
        return Integer.highestOneBit((i < 1 ? 1 : i) * 3);
    }

    /**
     * For example, v=1 gives 31+1=32, v=0 gives 33, and any negative v gives 1.
     */
    public int bitLength(int v) {
        return Integer.numberOfLeadingZeros(v) + 1;
    }

    /**
     * Returns null when the annotations supply no kind or no version array, or when a compatible
     * class, file facade or multifile part carries no data.
     */
    public ReflectClass readMetadata(Class klass) {
        BrowserUtilsKt.requireParameterNotNull(klass, "klass");
        HeaderAnnotationReader reader = new HeaderAnnotationReader();
        Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
        BrowserUtilsKt.requireNotNullExpression(declaredAnnotations, "klass.declaredAnnotations");
        for (Annotation annotation : declaredAnnotations) {
            BrowserUtilsKt.requireNotNullExpression(annotation, "annotation");
            Class javaClass = AppUtilsKt.toJavaClass(AppUtilsKt.annotationKClass(annotation));
            AnnotationVisitor visitor = reader.visitAnnotation(ReflectDescriptors.classIdOf(javaClass), new ReflectAnnotationAdapter(annotation));
            if (visitor != null) {
                AnnotationAttacher.attach(visitor, annotation, javaClass);
            }
        }
        Object companion = ReflectClass.companion;
        HeaderKind headerKind = reader.kind;
        ClassHeader header = null;
        if (!(headerKind == null || reader.versionArray == null)) {
            Object currentVersion = MetadataVersion.CURRENT;
            int[] versionArray = reader.versionArray;
            // The bit with value 8 in extraInt is passed to the version as its flag.
            MetadataVersion version = new MetadataVersion(versionArray, (reader.extraInt & 8) != 0);
            // A compatible class-like header without data yields no header at all.
            boolean missingData = false;
            // With an incompatible version the data is kept only as incompatibleData, so a header
            // is still built but has no readable data.
            if (!version.isCompatible()) {
                reader.incompatibleData = reader.data;
                reader.data = null;
            } else if ((headerKind == HeaderKind.CLASS || headerKind == HeaderKind.FILE_FACADE || headerKind == HeaderKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                missingData = true;
            }
            if (!missingData) {
                byte[] bytes = null;
                String[] encoded = reader.encodedBytes;
                if (encoded != null) {
                    // Bytes exist only when encoded strings were present; otherwise the header
                    // gets null.
                    bytes = StringBytes.decode(encoded);
                }
                header = new ClassHeader(headerKind, version, reader.data, reader.incompatibleData, reader.strings, reader.extraString, reader.extraInt, reader.packageName, bytes);
            }
        }
        if (header == null) {
            return null;
        }
        return new ReflectClass(klass, header, null);
    }

    /**
     * Left fold in iteration order, so [a, b, c] becomes combine(combine(a, b), c). An empty
     * collection returns null, and a single element is returned unchanged.
     */
    public SimpleTypeRef reduceTypes(Collection collection, int mode) {
        if (collection.isEmpty()) {
            return null;
        }
        Iterator it = collection.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            while (it.hasNext()) {
                next = LiteralTypeConstructor.companion.combineTypes((SimpleTypeRef) next, (SimpleTypeRef) it.next(), mode);
            }
            return (SimpleTypeRef) next;
        }
        throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }

    /**
     * If both types are literal, their sets are merged. If only one is literal, the other type
     * survives only if it is among that literal's possible types. If neither is literal, or either
     * is null, the result is null.
     */
    public SimpleTypeRef combineTypes(SimpleTypeRef first, SimpleTypeRef second, int mode) {
        if (first == null || second == null) {
            return null;
        }
        TypeConstructorRef firstConstructor = first.getConstructor();
        TypeConstructorRef secondConstructor = second.getConstructor();
        if ((firstConstructor instanceof LiteralTypeConstructor) && (secondConstructor instanceof LiteralTypeConstructor)) {
            return mergeTypeSets((LiteralTypeConstructor) firstConstructor, (LiteralTypeConstructor) secondConstructor, mode);
        }
        if (firstConstructor instanceof LiteralTypeConstructor) {
            if (!((LiteralTypeConstructor) firstConstructor).possibleTypes.contains(second)) {
                second = null;
            }
            return second;
        } else if (!(secondConstructor instanceof LiteralTypeConstructor)) {
            return null;
        } else {
            if (!((LiteralTypeConstructor) secondConstructor).possibleTypes.contains(first)) {
                first = null;
            }
            return first;
        }
    }

    // Mode 1 intersects the possible types, mode 2 unites them.
    public SimpleTypeRef mergeTypeSets(LiteralTypeConstructor first, LiteralTypeConstructor second, int mode) {
        Set set;
        switch (mode) {
            case 0:
                // Mode 0 ends in a NullPointerException.
                throw null;
            case 2:
                Set leftTypes = first.possibleTypes;
                Set rightTypes = second.possibleTypes;
                BrowserUtilsKt.requireParameterNotNull(leftTypes, "<this>");
                BrowserUtilsKt.requireParameterNotNull(rightTypes, "other");
                set = CollectionUtil.toMutableSet(leftTypes);
                MutableCollectionUtil.addAll(set, rightTypes);
                break;
            case 1:
                Set firstTypes = first.possibleTypes;
                Set secondTypes = second.possibleTypes;
                BrowserUtilsKt.requireParameterNotNull(firstTypes, "<this>");
                BrowserUtilsKt.requireParameterNotNull(secondTypes, "other");
                Set common = CollectionUtil.toMutableSet(firstTypes);
                Collection retained = AppUtils.mergeCollections(secondTypes, common);
                // retainAll runs only on sets not marked read-only, or marked mutable as well; a
                // read-only set ends in a ClassCastException.
                if (!(common instanceof ReadOnlyMarker) || (common instanceof MutableMarker)) {
                    common.retainAll(retained);
                    set = common;
                    break;
                } else {
                    CommonUtils.throwClassCastException(common, "kotlin.collections.MutableCollection");
                    throw null;
                }
            default:
                throw new androidx.fragment.app.s_2((FailureCause) null);
        }
        // The merged constructor always takes value and module from the first argument.
        LiteralTypeConstructor merged = new LiteralTypeConstructor(first.value, first.module, set, null);
        Objects.requireNonNull(TypeAttributeSet.COMPANION);
        return TypeFactory.literalType(TypeAttributeSet.EMPTY, merged, false);
    }

    /**
     * Only these six exact strings are accepted; anything else raises an IOException that quotes
     * the input.
     */
    public Protocol parseProtocol(String str) throws IOException {
        if (BrowserUtilsKt.areEqual(str, "http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (BrowserUtilsKt.areEqual(str, "http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (BrowserUtilsKt.areEqual(str, "h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (BrowserUtilsKt.areEqual(str, "h2")) {
            return Protocol.HTTP_2;
        }
        if (BrowserUtilsKt.areEqual(str, "spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (BrowserUtilsKt.areEqual(str, "quic")) {
            return Protocol.QUIC;
        }
        throw new IOException(Preconditions.concat("Unexpected protocol: ", str));
    }

    @Override
    public String toString() {
        // Kind 6 names the executor resource; every other kind keeps the default object string.
        switch (this.kind) {
            case 6:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    /**
     * For example, "a/B", "f", "I" and "V" give the signature "a/B.f(I)V".
     */
    public MemberSignature createMemberRef(String internalName, String name, String parameters, String returnType) {
        SimpleName identifier = SimpleName.identifier(name);
        String descriptor = name + "(" + parameters + ")" + returnType;
        BrowserUtilsKt.requireParameterNotNull(internalName, "internalName");
        BrowserUtilsKt.requireParameterNotNull(descriptor, "jvmDescriptor");
        String signature = internalName + "." + descriptor;
        return new MemberSignature(identifier, signature);
    }

    /**
     * The first family in declaration order whose package equals pkg and whose prefix starts the
     * name wins, so reordering the values can change matches. The rest of the name must be plain
     * digits; for example, prefix P with name P12 gives arity 12.
     */
    public FamilyWithArity parseKindAndIndex(String name, PackageName pkg) {
        FunctionFamily match = null;
        FunctionFamily[] values = FunctionFamily.values();
        int count = values.length;
        for (int index = 0; index < count; index++) {
            FunctionFamily candidate = values[index];
            if (BrowserUtilsKt.areEqual(candidate.packageName, pkg) && StringUtils.startsWith(name, candidate.classNamePrefix, false, 2)) {
                match = candidate;
                break;
            }
        }
        if (match == null) {
            return null;
        }
        String substring = name.substring(match.classNamePrefix.length());
        BrowserUtilsKt.requireNotNullExpression(substring, "this as java.lang.String).substring(startIndex)");
        Integer parseDigits = parseDigits(substring);
        if (parseDigits == null) {
            return null;
        }
        return new FamilyWithArity(match, parseDigits.intValue());
    }

    /**
     * The first int sets how many ints follow, one per step of the span from 1 to that value. For
     * example, the stream 3, 1, 4, 0 yields the version [1, 4, 0]. Any failure, including
     * IOException, escapes unchecked through sneakyThrow.
     */
    public BinaryVersion readIntArray(InputStream inputStream) {
        try {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            IntSequence range = new IntSpan(1, dataInputStream.readInt());
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
            IntSequenceIterator it = range.iterator();
            while (it.hasNext) {
                it.nextInt();
                arrayList.add(Integer.valueOf(dataInputStream.readInt()));
            }
            int size = arrayList.size();
            int[] values = new int[size];
            Iterator iterator = arrayList.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                values[i] = ((Number) iterator.next()).intValue();
                i++;
            }
            int[] copy = Arrays.copyOf(values, size);
            return new BinaryVersion(copy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts only ASCII digits, with no sign and no spaces; empty text gives null. For example,
     * "42" gives 42, while "4a" and "-1" give null. Values past Integer.MAX_VALUE wrap silently.
     */
    public Integer parseDigits(String text) {
        if (text.length() == 0) {
            return null;
        }
        int result = 0;
        int length = text.length();
        for (int index = 0; index < length; index++) {
            // 48 is the code of '0', so '0' through '9' map to 0 through 9.
            int digit = text.charAt(index) - 48;
            if (digit < 0 || digit >= 10) {
                return null;
            }
            result = (result * 10) + digit;
        }
        return result;
    }

    /**
     * Kinds not listed here, including 5, 6, 18, 19, 25, negatives and anything above 29, are
     * reset to 0. So the kind-6 and kind-18 branches are reachable only through the
     * single-argument constructor.
     */
    public MetadataUtils(Constants.ConstructorMarker marker, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.kind = i;
                return;
            case 2:
                this.kind = i;
                return;
            case 3:
                this.kind = i;
                return;
            case 4:
                this.kind = i;
                return;
            case 7:
                this.kind = i;
                return;
            case 8:
                this.kind = i;
                return;
            case 9:
                this.kind = i;
                return;
            case 10:
                this.kind = i;
                return;
            case 11:
                this.kind = i;
                return;
            case 12:
                this.kind = i;
                return;
            case 13:
                this.kind = i;
                return;
            case 14:
                this.kind = i;
                return;
            case 15:
                this.kind = i;
                return;
            case 16:
                this.kind = i;
                return;
            case 17:
                this.kind = i;
                return;
            case 20:
                this.kind = i;
                return;
            case 21:
                this.kind = i;
                return;
            case 22:
                this.kind = i;
                return;
            case 23:
                this.kind = i;
                return;
            case 24:
                this.kind = i;
                return;
            case 26:
                this.kind = i;
                return;
            case 27:
                this.kind = i;
                return;
            case 28:
                this.kind = i;
                return;
            case 29:
                this.kind = i;
                return;
            default:
                this.kind = 0;
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable leaves unchanged;
        // the declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
