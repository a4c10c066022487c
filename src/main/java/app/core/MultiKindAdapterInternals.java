package app.core;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.activity.MainActivity;
import com.ixvetor.prisamai.activity.SplashActivity;
import com.ixvetor.prisamai.ads.OnAdsListner;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.room.History;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * One class serves many unrelated callback roles; kind chooses the role and target holds the
 * object that role casts to. Calling a method whose role does not match target fails with
 * ClassCastException.
 */
public final class MultiKindAdapterInternals
        implements ResultCallback, InsetsListener, HistoryListener, OnSuccessListener, OnFailureListener, OnCanceledListener,
        MenuPresenterCallback, MenuCallback, PaddingInsetsListener, KeyframeValue, ValueConsumer, TabSelector,
        ValueProvider, ExecutorSource, OnAdsListner, ViewCommand, TextCallback {

    /**
     * volatile, so a thread reading instance sees the latest value another thread wrote.
     */
    public static volatile MultiKindAdapter instance;

    /**
     * One pool is shared by every instance. Kind 1 targets take it as their second factory.
     */
    public static final FallbackFactory sharedPool
            = new FallbackFactory(21);

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((ProtoOutput) this.target).putVarint32(fieldNumber, value);
    }

    @Override
    public void onMenuDismissed(MenuBuilder menuBuilder) {
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((ProtoOutput) this.target).putFixed64(fieldNumber, value);
    }

    public void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((ProtoOutput) this.target).putVarint64(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((ProtoOutput) this.target).putFixed64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((ProtoOutput) this.target).putFixed32(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((ProtoOutput) this.target).putInt32(fieldNumber, value);
    }

    public void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((ProtoOutput) this.target).putFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((ProtoOutput) this.target).putVarint64(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        ProtoOutput output = (ProtoOutput) this.target;
        // Raw bits keep NaN payloads as they are, so the value round-trips bit for bit when
        // written as a fixed 32-bit field.
        output.putFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        ProtoOutput output = (ProtoOutput) this.target;
        // Raw bits keep NaN payloads unchanged; the double is written as a fixed 64-bit field.
        output.putFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums are written to the wire as int32 values.
     */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((ProtoOutput) this.target).putInt32(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((ProtoOutput) this.target).putBool(fieldNumber, value);
    }

    /**
     * Zigzag maps small values of either sign to small varints: 0 gives 0, -1 gives 1, 1 gives 2
     * and -2 gives 3. value + value equals value << 1, and the arithmetic shift by 63 fills the
     * mask with the sign bit.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ProtoOutput output = (ProtoOutput) this.target;
        // zigzag encoding
        output.putVarint64(fieldNumber, (value >> 63) ^ (value + value));
    }

    /**
     * The same zigzag mapping for 32 bits: -3 gives 5 and 3 gives 6. The shift by 31 takes the
     * sign.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ProtoOutput output = (ProtoOutput) this.target;
        // zigzag encoding
        output.putVarint32(fieldNumber, (value >> 31) ^ (value + value));
    }

    public void writeMessage(int fieldNumber, WireBytes bytes) throws IOException {
        ((ProtoOutput) this.target).putBytes(fieldNumber, bytes);
    }

    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        LiteMessage message = (LiteMessage) value;
        ProtoOutput output = (ProtoOutput) this.target;
        // Wire type 3 opens a group and wire type 4 closes it; the nested fields go between them
        // with no length prefix, so both tags must use the same field number.
        output.putTag(fieldNumber, 3);
        // When this adapter was built from output, output.writer is this adapter, so the nested
        // fields come back through these methods.
        schema.writeTo(message, output.writer);
        output.putTag(fieldNumber, 4);
    }

    public void writeGroupNoTag(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        ((ProtoOutput) this.target).putMessage(fieldNumber, (LiteMessage) value, schema);
    }

    @Override
    public void deliverResult(Object result) {
        ActivityResultData activityResult = (ActivityResultData)result;
        // target must be an AppFragmentManager, or the cast throws ClassCastException.
        FragmentManager fragmentManager = (AppFragmentManager)this.target;
        // Results are matched to the most recently launched request; with no pending request, or
        // when the fragment is gone, the result is dropped.
        LaunchedRequest request = (LaunchedRequest)fragmentManager.mLaunchedFragments.pollLast();
        if (request == null) return;
        // The request has already been polled, so a result whose fragment is gone is consumed and
        // not kept for a later one.
        BaseFragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(request.who);
        if (fragment == null) return;
        fragment.onActivityResult(request.requestCode, activityResult.resultCode, activityResult.data);
    }

    /**
     * Only kinds 1, 5, 7 and 25 build a specific target; every other kind gets an empty HashSet.
     */
    public MultiKindAdapterInternals(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // Only kind 1 builds a DispatchAdapter, which holds the generated factory first
                // and sharedPool second.
                this.target = new DispatchAdapter(12, new InfoFactory[] {GeneratedInfoFactory.INSTANCE, sharedPool});
                return;
            case 5:
                this.target = new Bundle();
                return;
            case 7:
                // A latch of one is released by the first of onSuccess, onFailure or onCanceled,
                // so whoever waits on it wakes whatever the task outcome.
                this.target = new CountDownLatch(1);
                return;
            case 25:
                // Kind 25 keeps insertion order, which the HashSet of the default kinds does not.
                this.target = new LinkedHashSet();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    @Override
    public InsetsWrapper applyWindowInsets(View view, final InsetsWrapper windowInsets) {
        ScrimInsetsFrameLayout ScrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
        // The Rect is created lazily on the first insets pass and reused after that.
        if (ScrimInsetsFrameLayout.insets == null) {
            ScrimInsetsFrameLayout.insets = new Rect();
        }

        // The rect is filled before onInsetsChanged runs, so that callback sees the new values.
        ScrimInsetsFrameLayout.insets.set(
                windowInsets.getLeftInset(),
                windowInsets.getTopInset(),
                windowInsets.getRightInset(),
                windowInsets.getBottomInset()
        );ScrimInsetsFrameLayout.onInsetsChanged(windowInsets);
        InsetsImpl insetsImpl = windowInsets.impl;
        // Drawing is skipped when there are no system insets or no foreground to draw into them.
        boolean z = insetsImpl.getSystemInsets().equals(EdgeInsets.NONE)
                || ScrimInsetsFrameLayout.insetForeground == null;
        ScrimInsetsFrameLayout.setWillNotDraw(z);
        // System insets are consumed, so child views do not receive them again.
        ScrimInsetsFrameLayout.postInvalidateOnAnimation();return insetsImpl.consumeSystemInsets();
    }

    @Override
    public boolean isSingleEntry() {
        List<KeyframeEntry> list = (ArrayList)this.target;
        // True only for exactly one entry that is static; an empty list gives false.
        return list.size() == 1 && list.get(0).isStatic();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch)this.target).countDown();
    }

    /**
     * The list itself is returned, not a copy, so changes to it change target.
     */
    @Override
    public List asList() {
        return (ArrayList<KeyframeEntry>)this.target;
    }

    /**
     * Only an adapter built from an Executor (kind 11) passes this cast.
     */
    @Override
    public Object getExecutor() {
        return (Executor)this.target;
    }

    /**
     * Extra countdowns on a latch already at zero do nothing, so a second outcome is harmless.
     */
    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch)this.target).countDown();
    }

    /**
     * target must yield a DefaultTransportFactory. The transport is looked up on every call, and
     * nothing is cached here.
     */
    public void sendSessionEvent(SessionEvent sessionEvent) {
        EventTransportFactory factory = (EventTransportFactory)((LazyProvider)this.target).get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        com.facebook.login.PayloadTransformer transformer = new com.facebook.login.PayloadTransformer(14,this);

        ((DefaultTransportFactory)factory).getTransport(
                "FIREBASE_APPQUALITY_SESSION",
                encoding, transformer).schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new ScheduleCallback(2));
    }

    @Override
    public void onReset(Object obj) {
    }

    @Override
    public boolean onNextPageClick(View viewPager2) {
        // The position comes from the clicked pager, while the pager that moves is the delegate's
        // own.
        int currentItem = ((ViewPager2)viewPager2).getCurrentItem();
        ViewPager2 viewPager22 = (ViewPager2)((PageAccessibilityDelegate)this.target).viewPager;
        // With user input disabled the click is still reported as handled, but the page does not
        // move.
        if (!viewPager22.userInputEnabled) {
            return true;
        }
        viewPager22.goToItem(currentItem + 1);
        return true;
    }

    public MultiKindAdapterInternals(Executor executor) {
        this.kind = 11;
        // A null executor is rejected here, before the field is set.
        Checks.requireNonNull(executor, "object");
        this.target = executor;
    }

    public MultiKindAdapterInternals(EntriesBuilder builder) {
        this.kind = 14;
        // The entries are copied and wrapped, so later changes to the builder do not reach this
        // map and the map itself cannot be modified.
        this.target = Collections.unmodifiableMap(new HashMap(builder.entries));
    }

    public MultiKindAdapterInternals(ProtoOutput output) {
        this.kind = 6;
        // A null output fails here, before the back-reference below is made.
        Nulls.checkNotNull(output, "output");
        this.target = output;
        // The output and this adapter refer to each other, so nested writes through output.writer
        // come back to this adapter.
        output.writer = this;
    }

    public MultiKindAdapterInternals(InternalKeyManager keyManager, Class primitiveClass) {
        this.kind = 17;
        // Void is always accepted; any other class must have a registered primitive factory, or
        // construction fails.
        if (!keyManager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(TextJoiner.concat("Given internalKeyMananger ",
                    keyManager.toString(), " does not support primitive class ", primitiveClass.getName()));
        }
        this.target = keyManager;
    }

    @Override
    public KeyframeAnimation iterator() {
        // Only the first entry decides the keyframe type; later entries are not checked.
        Object list = this.target;
        // The first entry decides the type, so an empty list throws IndexOutOfBoundsException.
        return (KeyframeAnimation) (((KeyframeEntry) ((ArrayList) list).get(0)).isStatic()
                ? new PointKeyframes((ArrayList<KeyframeEntry>) list, 1)
                : new PathKeyframes((ArrayList<KeyframeEntry>) list));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuItemHandler handler = (MenuItemHandler)this.target;
        // Always false, so the item is never marked as handled here.
        return false;
    }

    @Override
    public void setMessage(String s) {
        ((LoadingDialog)this.target).binding.messageText.setText(s);
    }

    @Override
    public boolean onSubMenuOpened(MenuBuilder menuBuilder) {
        Window.Callback callback = ((ThemeListener)this.target).window.getCallback();
        if (callback != null) {
            // 108 is Window.FEATURE_ACTION_BAR; the host window sees the submenu as an action bar
            // menu.
            callback.onMenuOpened(108, menuBuilder);
        }
        // true is returned even when the window has no callback.
        return true;
    }

    /**
     * The z flag is not read, and every mode change closes the menu.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder, boolean z) {
        ((ThemeListener)this.target).onMenuClosed(menuBuilder);
    }

    /**
     * target is returned as it is, whatever the kind.
     */
    @Override
    public Object get() {
        return this.target;
    }

    public void onUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashReporter crashReporter = (CrashReporter)this.target;
        // Crash handling is serialized on the reporter, and the thread blocks until the fatal
        // event task finishes; any failure while waiting is ignored so the crash path continues.
        synchronized (crashReporter) {
            Objects.toString(th);
            thread.getName();
            // The time is taken before the task is submitted, so it marks the crash rather than
            // the moment the event is written.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashReporter.backgroundWorker.submitTask(new FatalEventCallable(crashReporter, currentTimeMillis, th, thread, settingsProvider));
            try {
                TaskUtils.awaitTask(task);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public InsetsWrapper applyPaddingInsets(View view, InsetsWrapper insets, PaddingState padding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.paddingBottomSystemWindowInsets) {
            // The bottom inset is stored without comparing old and new values.
            bottomAppBar.bottomInset = insets.getBottomInset();
        }
        boolean paddingLeft = bottomAppBar.paddingLeftSystemWindowInsets;
        // changed is 1 and stands for true; the flags are ints used as booleans.
        int changed = 1;
        int rightChanged = 0;
        int leftChanged;
        if (paddingLeft) {
            // Old and new values are compared before the overwrite. A stored left inset of 0 and a
            // new one of 24 give leftChanged 1.
            leftChanged = bottomAppBar.leftInset != insets.getLeftInset() ? 1 : 0;
            bottomAppBar.leftInset = insets.getLeftInset();
        } else {
            leftChanged = 0;
        }
        // An edge whose flag is off keeps its stored inset and never reports a change.
        if (bottomAppBar.paddingRightSystemWindowInsets) {
            rightChanged = bottomAppBar.rightInset == insets.getRightInset() ? 0 : changed;
            bottomAppBar.rightInset = insets.getRightInset();
        }
        // Running animations are cancelled before the cutout and menu are repositioned, so they do
        // not fight over the new positions. A change in the bottom inset alone does not trigger
        // this.
        if (leftChanged != 0 || rightChanged != 0) {
            Animator modeAnimator = bottomAppBar.modeAnimator;
            if (modeAnimator != null) {
                modeAnimator.cancel();
            }
            Animator menuAnimator = bottomAppBar.menuAnimator;
            if (menuAnimator != null) {
                menuAnimator.cancel();
            }
            bottomAppBar.setCutoutStateAndTranslateFab();
            bottomAppBar.setActionMenuViewPosition();
        }
        return insets;
    }

    public ValueSet collectValues(int key) {
        DependencyState state = ((StateOwner) this.target).currentState();
        // The overrides and dependencies come from the state that is current at this call.
        OverrideEntry entry = (OverrideEntry) state.overrides.get(key);
        ValueSet result;
        // An active override replaces the dependency union completely.
        if (entry != null && entry.active) {
            result = ValueSets.EMPTY.plus(entry.values);
        } else {
            result = ValueSets.EMPTY;
            HashMap dependencies = state.dependencies;
            // A key with no dependencies, or whose dependencies have no node, yields EMPTY.
            if (dependencies.containsKey(key)) {
                for (DependencyKey dependency : (List<DependencyKey>) dependencies.get(key)) {
                    HashMap nodes = state.nodes;
                    if (nodes.containsKey(dependency)) {
                        // Equal sizes also swap. With a result of 3 items and values of 10, the 3
                        // are added into the 10-item set, which then becomes result.
                        ValueSet values = ((DependencyNode) nodes.get(dependency)).entry.values;
                        // iterate the smaller set into the larger one
                        if (result.items.size() >= values.items.size()) {
                            ValueSet swap = values;
                            values = result;
                            result = swap;
                        }
                        Iterator iterator = result.iterator();
                        while (true) {
                            SetIterator setIterator = (SetIterator) iterator;
                            if (!((Iterator) setIterator.delegate).hasNext()) {
                                break;
                            }
                            // plus is used for its return value, which is kept as the growing set.
                            values = values.plus(setIterator.next());
                        }
                        result = values;
                    }
                }
            }
        }
        return result;
    }

    public void writeHeaders(HeaderMetadata metadata, byte[] payload) {
        TraceScope.begin();
        try {
            String path = "/" + (String) ((ClientStream) this.target).method.fullMethodName;
            // A payload switches the call to GET and carries the bytes Base64-encoded in the query
            // string, for example "/svc/M?AAE=".
            if (payload != null) {
                ((ClientStream) this.target).useGet = true;
                // useGet was set outside the state lock, before streamReady sees this path.
                path = path + "?" + Base64Codec.BASE64.encode(payload);
            }
            // Stream state changes only under the state lock.
            synchronized (((ClientStream) this.target).state.lock) {
                StreamStates.streamReady(((ClientStream) this.target).state, metadata, path);
            }
        } catch (Throwable e) {
            // An error raised in this cleanup step is attached as suppressed, and the original
            // throwable is rethrown.
            try {
                TraceScope.NOOP.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceScope.NOOP.getClass();
    }

    public void processDisappeared(ListItemHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The view leaves the scrap and is kept as animating and not recyclable, so it is not
        // reused while it animates away.
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setIsRecyclable(false);
        // The recycler's item animator must be an ItemMoveAnimator, or the cast throws
        // ClassCastException.
        ItemMoveAnimator animator = (ItemMoveAnimator) recyclerView.mItemAnimator;
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        // With no post-layout info, the view's current position is used as the end point.
        int newLeft = postInfo == null ? view.getLeft() : postInfo.left;
        int newTop = postInfo == null ? view.getTop() : postInfo.top;
        boolean animated;
        // A removed holder, or one that did not move, fades out as a pending removal; otherwise it
        // is laid out at the new place and slides from the old one.
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is placed at its new bounds first, and animateMove then animates it from
            // the old offsets.
            view.layout(newLeft, newTop, view.getWidth() + newLeft, view.getHeight() + newTop);
            animated = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            animated = true;
        }
        // A move posts the runner only if animateMove accepts it, while a pending removal always
        // posts it.
        if (animated) {
            recyclerView.postAnimationRunner();
        }
    }

    public void processAppeared(ListItemHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The holder is marked not recyclable, so it is not reused while it appears.
        holder.setIsRecyclable(false);
        ItemMoveAnimator animator = (ItemMoveAnimator) recyclerView.mItemAnimator;
        boolean animated;
        moved: {
            // Without pre-layout info, or with no change in position, the item fades in from alpha
            // 0 rather than moving.
            if (preInfo != null) {
                int fromLeft = preInfo.left;
                // postInfo must not be null whenever preInfo is set.
                int toLeft = postInfo.left;
                if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                    animated = animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top);
                    break moved;
                }
            }
            animator.resetAnimation(holder);
            // Alpha is set to zero before queuing, so the item never shows at full opacity before
            // its fade.
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            animated = true;
        }
        if (animated) {
            recyclerView.postAnimationRunner();
        }
    }

    public KeyData newKeyData(SerializedFormat format) throws GeneralSecurityException {
        InternalKeyManager keyManager = (InternalKeyManager) this.target;
        InvalidProtoException failure;
        parseFailed: {
            ProtoMessage key;
            KeyDataBuilder builder;
            try {
                // Parse, validate, then create: a format that fails validation never yields a key.
                KeyFormatFactory factory = keyManager.keyFactory();
                ProtoMessage keyFormat = factory.parseKeyFormat(format);
                factory.validateKeyFormat(keyFormat);
                key = factory.createKey(keyFormat);
                builder = KeyData.newBuilder();
                String typeUrl = keyManager.typeUrl();
                // copyOnWrite comes before every setter, so the builder changes only its own
                // instance.
                builder.copyOnWrite();
                KeyData.setTypeUrl((KeyData) builder.instance, typeUrl);
            } catch (InvalidProtoException e) {
                failure = e;
                break parseFailed;
            }
            LiteralBytes value;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // The buffer is sized exactly; any leftover space means the computed size and the
                // written bytes disagree, and that is reported as an error.
                int size = ((GeneratedProto) key).getSerializedSize(null);
                byte[] bytes = new byte[size];
                ByteArrayOutput output = new ByteArrayOutput(bytes, size);
                key.writeTo(output);
                if (output.limit - output.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                value = new LiteralBytes(bytes);
            } catch (IOException e) {
                try {
                    if (false) {
                        throw (InvalidProtoException) null;
                    }
                    // An IOException while writing becomes a RuntimeException. Nothing below
                    // catches it, so it does not become a GeneralSecurityException.
                    throw new RuntimeException(key.serializingErrorMessage("ByteString"), e);
                } catch (InvalidProtoException e1) {
                    failure = e1;
                    break parseFailed;
                }
            }
            try {
                if (false) {
                    throw (InvalidProtoException) null;
                }
                builder.copyOnWrite();
                KeyData.setValue((KeyData) builder.instance, value);
                // The material type comes from the key manager, not from the created key.
                KeyMaterialType materialType = keyManager.keyMaterialType();
                builder.copyOnWrite();
                KeyData.setKeyMaterialType((KeyData) builder.instance, materialType);
                return (KeyData) builder.build();
            } catch (InvalidProtoException e) {
                failure = e;
            }
        }
        // Any InvalidProtoException from parsing, validating or building is reported as a
        // GeneralSecurityException with the original as its cause.
        throw new GeneralSecurityException("Unexpected proto", failure);
    }}
