/*
 * Zero-argument task with two separate behaviors chosen by variant, and both behaviors reuse the
 * same fields. Variant 0 builds, through PairMaps.of, a map of four keyed entries: the input URL,
 * the file name, the not-found flag and a fixed output directory name. Variant 1 looks up a class
 * descriptor in the resolver context and resolves it against the injected types, calling
 * resolveAll or resolve according to flag. A missing descriptor or a null result gives
 * EmptyList.INSTANCE, so variant 1 never returns null.
 */
package app.browser.actions;

import java.util.List;

import maps.PairMaps;

import resolution.ClassDescriptor;
import resolution.LazyResolver;
import resolution.ResolverContext;

import Constants.LambdaBase;

import functional.invoke.NullaryFunction;

import proto.ImmutableList;

import core.Pair2;

import declarations.DeclarationContainer;

import collections.CollectionUtil;
import collections.EmptyList;

public final class ThumbnailStickerTask extends LambdaBase implements NullaryFunction {

    public final int variant;
    // Input URL (variant 0) or resolver context (variant 1)
    public final Object source;
    // "File name not found" flag (variant 0) or resolve-all flag (variant 1)
    public final boolean flag;
    // File name (variant 0) or injected types (variant 1)
    public final Object argument;

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                Pair2[] pairs = new Pair2[4];
                String inputUrl = (String) this.source;
                pairs[0] = new Pair2("key_input_url", inputUrl);
                String fileName = (String) this.argument;
                pairs[1] = new Pair2("key_file_name", fileName);
                // The flag is boxed so it can sit in a pair next to the strings.
                Boolean fileNotFound = this.flag;
                pairs[2] = new Pair2("key_file_name_not_found", fileNotFound);
                // The output directory name is the same fixed string for every task.
                pairs[3] = new Pair2("key_output_dir_name", "thumbStickImage");
                return PairMaps.of(pairs);
            }
            default: {
                ResolverContext resolverContext = (ResolverContext) this.source;
                // findDescriptor is given the context's own declarations container, and a null
                // result skips resolution.
                ClassDescriptor resolvedClass = resolverContext.findDescriptor((DeclarationContainer) resolverContext.components.declarations);
                List results;
                if (resolvedClass != null) {
                    boolean resolveAll = this.flag;
                    ResolverContext context = (ResolverContext) this.source;
                    ImmutableList injectedTypes = (ImmutableList) this.argument;
                    if (resolveAll) {
                        results = CollectionUtil.toList(((LazyResolver) context.components.providers)
                                .resolver.resolveAll(resolvedClass, injectedTypes));
                    } else {
                        results = CollectionUtil.toList(((LazyResolver) context.components.providers)
                                .resolver.resolve(resolvedClass, injectedTypes));
                    }
                } else {
                    results = null;
                }
                return results == null ? EmptyList.INSTANCE : results;
            }
        }
    }

    // Variant 0: thumbnail work parameters
    public ThumbnailStickerTask(String inputUrl, String fileName, boolean fileNotFound) {
        // super(0) gives an arity of zero, matching invoke without arguments.
        super(0);
        this.variant = 0;
        this.source = inputUrl;
        this.argument = fileName;
        this.flag = fileNotFound;
    }

    // Variant 1: descriptor resolution
    public ThumbnailStickerTask(ResolverContext resolverContext, boolean resolveAll, ImmutableList injectedTypes) {
        super(0);
        this.variant = 1;
        this.source = resolverContext;
        this.flag = resolveAll;
        this.argument = injectedTypes;
    }
}
