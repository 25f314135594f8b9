package app.work.util;

import android.accounts.Account;

import androidx.appcompat.widget.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.b0_2;

import app.util.BrowserUtils;
import app.util.CopyMarker;
import app.dispatch2.ImmutableList;
import app.dispatch2.PageActionController;
import app.dispatch2.TargetCache;
import app.dispatch2.TargetDelta;
import app.dispatch2.TargetState;
import app.integration.ComponentAdapter;
import auth.AccountSettings;
import changes.ChangeType;
import checks.NullChecks;
import delegation.Lazy;
import descriptors.ModuleDescriptor;
import diagnostics.ErrorReporter;
import executor.BackgroundTaskRunner;
import http.HeaderList;
import inject.LazyValue;
import inject.LazyValues;
import inject.ValueSource;
import mapping.MappingFunction;
import model.DocumentKey;
import model.SnapshotVersion;
import model.TargetChange;
import net.RequestUrl;
import options.ClientOptions;
import resolve.lazy.ContextCore;
import resolve.lazy.TypeParameterResolver;
import rules.RuleResolver;
import scopes.ScopeSet;
import setup.InitToken;
import shortcuts.ShortcutAdapter;
import shortcuts.ShortcutContext;
import shortcuts.ShortcutDispatcher;
import shortcuts.ShortcutRepository;
import strings.Preconditions;
import tasks.TaskRunner;
import tracking.TargetEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One holder serves several data shapes. The kind field decides how the five Object slots are
 * read, and each accessor casts a slot to the type its kind expects, so calling an accessor on a
 * holder of another kind throws ClassCastException.
 */
public class VariantHolder implements Observer, ValueSource {
    public int kind;
    public Object component;
    public Object targets;
    public Object headers;
    public Object payload;
    public Object extra;

    /**
     * Kind 7 leaves every slot null. Kind 23 starts a request holder with method GET and an empty
     * header list. Any other kind only sets extra to the default client options.
     */
    public VariantHolder(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 23) {
                this.extra = ClientOptions.DEFAULT;
                return;
            }
            this.headers = "GET";
            this.payload = new HeaderList();
            return;
        }
        this.component = null;
        this.targets = null;
        this.headers = null;
        this.payload = null;
        this.extra = null;
    }

    /**
     * Kind 10 tracks target changes: targets maps a target id to its TargetState, headers maps a
     * document key to its latest change, payload maps a document key to the target ids that
     * touched it, and extra is a set.
     */
    public VariantHolder(ImmutableList source) {
        this.kind = 10;
        this.targets = new HashMap();
        this.headers = new HashMap();
        this.payload = new HashMap();
        this.extra = new HashSet();
        this.component = source;
    }

    public VariantHolder(ContextCore components, TypeParameterResolver typeParameterResolver, Lazy delegateForDefaultTypeQualifiers) {
        this.kind = 26;
        NullChecks.checkParameter(components, "components");
        NullChecks.checkParameter(typeParameterResolver, "typeParameterResolver");
        NullChecks.checkParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");

        this.component = components;
        this.targets = typeParameterResolver;
        this.headers = delegateForDefaultTypeQualifiers;
        this.payload = delegateForDefaultTypeQualifiers;
        // extra is built last because the RuleResolver receives this holder, and by then every
        // other slot is already set.
        this.extra = new RuleResolver(this, typeParameterResolver);
    }

    public VariantHolder(TaskRunner taskRunner, Object value, MappingFunction mappingFunction, b0_2 liveData) {
        this.kind = 0;
        this.headers = taskRunner;
        this.targets = value;
        this.payload = mappingFunction;
        this.extra = liveData;
        this.component = null;
    }

    /**
     * The first lookup stores an empty set, so the returned set is always the stored one and
     * adding to it updates payload.
     */
    public Set getOrCreateDocumentTargets(DocumentKey documentKey) {
        Set set = (Set)((Map)this.payload).get(documentKey);
        if (set == null) {
            set = new HashSet();
            ((Map)this.payload).put(documentKey, set);
        }
        return set;
    }

    /**
     * Even a plain lookup inserts a fresh state for an unseen target id.
     */
    public TargetState getOrCreateTargetState(int targetId) {
        TargetState targetState = (TargetState)((Map)this.targets).get(targetId);
        if (targetState == null) {
            targetState = new TargetState();
            ((Map)this.targets).put(targetId, targetState);
        }
        return targetState;
    }

    public boolean hasDocument(int targetId, DocumentKey documentKey) {
        return ((TargetCache) this.component).keyIndex.keysFor(targetId).entries.contains(documentKey);
    }

    /**
     * Count after the pending delta is cached keys plus added minus removed. For example, 5 cached
     * keys, 2 added and 1 removed give 6.
     */
    public int countTargets(int targetId) {
        TargetDelta targetDelta = this.getOrCreateTargetState(targetId).toDelta();
        int size = ((TargetCache) this.component).keyIndex.keysFor(targetId).size();
        return targetDelta.added.size() + size - targetDelta.removed.size();
    }

    public ModuleDescriptor getOwner() {
        return ((ContextCore) this.component).module;
    }

    public ConstraintLayout getConstraintLayout() {
        switch (this.kind) {
            case 13:
                return (ConstraintLayout) this.component;
            case 15:
                return (ConstraintLayout) this.component;
            case 17:
                return (ConstraintLayout) this.component;
            default:
                return (ConstraintLayout) this.component;
        }
    }

    public CoordinatorLayout getCoordinatorLayout() {
        switch (this.kind) {
            case 11:
                return (CoordinatorLayout) this.component;
            case 12:
                return (CoordinatorLayout) this.component;
            default:
                return (CoordinatorLayout) this.component;
        }
    }

    public ErrorReporter getErrorReporter() {
        return ((ContextCore) this.component).errorReporter;
    }

    /**
     * A non-empty id list from the controller wins. Otherwise every tracked id that is still
     * active is returned.
     */
    public Collection getPendingTargets(PageActionController pageActionController) {
        List targetIds = pageActionController.targetIds;
        if (!targetIds.isEmpty()) {
            return targetIds;
        }
        ArrayList list = new ArrayList();
        for (Integer targetId : (Set<Integer>)((Map)this.targets).keySet()) {
            if (!this.isActive(targetId)) continue;
            list.add(targetId);
        }
        return list;
    }

    /**
     * validate runs before anything is removed, so a rejected pair leaves the list unchanged. Only
     * the value is trimmed.
     */
    public VariantHolder addHeader(String name, String value) {
        HeaderList headerList = (HeaderList) this.payload;
        headerList.validate(name, value);
        // Drop every existing entry with this name (case-insensitive) before adding the new one.
        for (int index = 0; index < headerList.namesAndValues.size(); index += 2) {
            if (name.equalsIgnoreCase((String) headerList.namesAndValues.get(index))) {
                headerList.namesAndValues.remove(index);
                headerList.namesAndValues.remove(index);
                index -= 2;
            }
        }
        headerList.namesAndValues.add(name);
        headerList.namesAndValues.add(value.trim());
        return this;
    }

    /**
     * Inactive targets are ignored. A document already among the cached keys is MODIFIED, any
     * other is ADDED.
     */
    public void addTargetFilter(int targetId, TargetChange targetChange) {
        if (!this.isActive(targetId)) {
            return;
        }
        ChangeType changeType = this.hasDocument(targetId, targetChange.key) ? ChangeType.MODIFIED : ChangeType.ADDED;
        TargetState targetState = this.getOrCreateTargetState(targetId);
        DocumentKey documentKey = targetChange.key;
        targetState.hasChanges = true;
        targetState.documentChanges.put(documentKey, changeType);
        ((Map)this.headers).put(targetChange.key, targetChange);
        this.getOrCreateDocumentTargets(targetChange.key).add(targetId);
    }

    public AccountSettings build() {
        return new AccountSettings((Account)this.component, (ScopeSet)this.targets, null, 0, null, (String)this.headers, (String)this.payload, (ClientOptions)this.extra);
    }

    /**
     * A target is active only when its state is not pending and the cache holds an entry for it.
     */
    public boolean isActive(int targetId) {
        return this.getTarget(targetId) != null;
    }

    public TargetEntry getTarget(int targetId) {
        TargetState targetState = (TargetState)((Map)this.targets).get(targetId);
        return targetState != null && targetState.isPending() ? null : (TargetEntry)((TargetCache) this.component).targetsById.get(targetId);
    }

    /**
     * A cached document gets a REMOVED change. A document never cached just loses any pending
     * change, so an earlier ADDED cancels out. The target is linked to the key either way, and a
     * null change leaves headers untouched.
     */
    public void removeTarget(int targetId, DocumentKey documentKey, TargetChange targetChange) {
        if (!this.isActive(targetId)) {
            return;
        }
        TargetState targetState = this.getOrCreateTargetState(targetId);
        if (this.hasDocument(targetId, documentKey)) {
            ChangeType changeType = ChangeType.REMOVED;
            targetState.hasChanges = true;
            targetState.documentChanges.put(documentKey, changeType);
        } else {
            targetState.hasChanges = true;
            targetState.documentChanges.remove(documentKey);
        }
        this.getOrCreateDocumentTargets(documentKey).add(targetId);
        if (targetChange != null) {
            ((Map)this.headers).put(documentKey, targetChange);
        }
    }

    /**
     * Fails through checkArgument unless the target has non-pending state. The state is replaced
     * before the loop, so the REMOVED entries from removeTarget land in the fresh state and no
     * earlier change survives.
     */
    public void resetTarget(int targetId) {
        BrowserUtils.checkArgument(((Map)this.targets).get(targetId) != null && !((TargetState)((Map)this.targets).get(targetId)).isPending(), "Should only reset active targets");
        ((Map)this.targets).put(targetId, new TargetState());
        Iterator iterator = ((TargetCache) this.component).keyIndex.keysFor(targetId).iterator();
        while (iterator.hasNext()) {
            this.removeTarget(targetId, (DocumentKey)iterator.next(), null);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            // A tag equal to this holder prints as null, since the copy constructor stores the
            // holder itself when no tag was given.
            case 24:
                StringBuilder requestBuilder = Preconditions.builder("Request{method=").append((String) this.headers)
                        .append(", url=").append((RequestUrl) this.targets).append(", tag=");
                Object tag = this.component;
                return requestBuilder.append(tag == this ? null : tag).append('}').toString();
            // Kind 9 falls out of the switch and prints as a remote event.
            case 9:
        }
        StringBuilder stringBuilder = Preconditions.builder("RemoteEvent{snapshotVersion=");
        stringBuilder.append((SnapshotVersion)this.component);
        stringBuilder.append(", targetChanges=");
        stringBuilder.append((Map)this.targets);
        stringBuilder.append(", targetMismatches=");
        stringBuilder.append((Set)this.headers);
        stringBuilder.append(", documentUpdates=");
        stringBuilder.append((Map)this.payload);
        stringBuilder.append(", resolvedLimboDocuments=");
        stringBuilder.append((Set)this.extra);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void onChanged(Object object) {
        // The value is handed to the runner's serial executor, not processed on the calling
        // thread.
        TaskRunner taskRunner = (TaskRunner) this.headers;
        j_2 task = new j_2(this, object, 12);
        ((SerialExecutor) ((BackgroundTaskRunner) taskRunner).serialExecutor).execute(task);
    }

    /**
     * targets and payload are only wrapped, so they resolve when the adapter uses them. The other
     * three resolve now, and each call builds a new adapter.
     */
    @Override
    public Object get() {
        Object context = ((ValueSource)this.component).get();
        LazyValue lazyTargets = LazyValues.wrap((ValueSource)this.targets);

        Object repository = ((ValueSource)this.headers).get();
        LazyValue lazyPayload = LazyValues.wrap((ValueSource)this.payload);

        Object dispatcher = ((ValueSource)this.extra).get();
        return new ShortcutAdapter(
                (ShortcutContext)context, lazyTargets, (ShortcutRepository)repository, lazyPayload, (ShortcutDispatcher)dispatcher);
    }

    /**
     * Stores every slot as given, with no checks.
     */
    public VariantHolder(Object component, Object targets, Object headers, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.component = component;
        this.targets = targets;
        this.headers = headers;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Copies into a kind 24 request holder. Method and url are shared, while headers are wrapped
     * in a new ComponentAdapter.
     */
    public VariantHolder(VariantHolder variantHolder) {
        this.kind = 24;
        this.targets = variantHolder.targets;
        this.headers = variantHolder.headers;

        HeaderList headerList = (HeaderList)variantHolder.payload;
        this.payload = new ComponentAdapter(headerList, null);
        this.extra = null;
        Object tag = variantHolder.component;
        this.component = tag == null ? this : tag;
    }

    /**
     * Sets only kind. Every slot stays null.
     */
    public VariantHolder(int kind, InitToken token) {
        this.kind = kind;
    }

    /**
     * The marker only selects this overload. The result is the same as the plain copy constructor.
     */
    public VariantHolder(VariantHolder variantHolder, CopyMarker marker) {
        this(variantHolder);
    }
}
