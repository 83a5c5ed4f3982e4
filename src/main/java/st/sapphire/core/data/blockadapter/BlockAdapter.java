/*
 * Turns a list of content blocks into rows of a list adapter, with one extra title row always at
 * position 0 ahead of the blocks. submitItems copies the caller's list into an AsyncDiffer: the
 * first list is published straight away and later ones are handed to a shared background executor
 * for diffing. getItemViewType maps each block's type string to a view type, onCreateViewHolder
 * inflates and checks the matching layout, and onBindViewHolder fills it from differ.currentList
 * at position minus one. The title row's visibility depends on two pieces of state: adapterTitle,
 * fixed at construction, and showTitleIfNotEmpty, which submitItems updates and the title holder
 * reads back through its adapter reference.
 */
package st.sapphire.core.data.blockadapter;

import compat.HashUtils;
import compat.ColorCompat;

import fonts.FontResources;

import views.ActivityMainTvBinding;
import views.TableBinding;
import views.TextBinding;
import views.TitleBinding;

import images.RequestData;
import images.Action;
import images.RequestCreator;
import images.Utils;
import images.FetchAction;
import images.ImageLoader;
import images.BitmapDrawableWrapper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.b_2;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Q_2;

import com.google.android.gms.internal.measurement.g1_2;

import holders.TitleViewHolder;
import holders.ParagraphViewHolder;
import holders.ImageViewHolder;
import holders.ListViewHolder;
import holders.TableViewHolder;
import holders.WarningViewHolder;
import holders.DelimiterViewHolder;
import holders.HeaderViewHolder;
import holders.BlockAdapterCompanion;
import holders.ThreadPoster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.Block;
import model.Alignment;
import model.BlockStyle;
import model.ImageSource;

import recycler.RecyclerAdapter;
import recycler.AsyncDiffer;
import recycler.ViewHolder;
import recycler.ExecutorHolder;

import runtime.Intrinsics;
import runtime.DefaultConstructorMarker;

import callbacks.ResultCallback;

import layouts.ViewStubLayout;

import bindings.ViewBindings;

@Keep
public final class BlockAdapter extends RecyclerAdapter {

    /**
     * One shared static companion instance, created when the class loads.
     */
    public static final BlockAdapterCompanion Companion = new BlockAdapterCompanion();

    /**
     * Compared against a list block's listStyle to choose between numbered and plain item
     * rendering; any other style leaves the list row unbound.
     */
    private static final String listStyleOrdered = "ordered";
    private static final String listStyleUnordered = "unordered";

    /**
     * Any block type not listed here falls through to view type 0 in getItemViewType.
     */
    public static final String blockTypeDelimiter = "delimiter";
    public static final String blockTypeHeader = "header";
    public static final String blockTypeImage = "image";
    public static final String blockTypeList = "list";
    public static final String blockTypeParagraph = "paragraph";
    public static final String blockTypeTable = "table";
    public static final String blockTypeWarning = "warning";

    /**
     * View types start at 1 so that 0 is left for unknown block types; 8 is taken by the title
     * row, which is always at adapter position 0.
     */
    private static final int typeAdapterTitle = 8;
    private static final int typeDelimiter = 1;
    private static final int typeHeader = 2;
    private static final int typeImage = 3;
    private static final int typeList = 4;
    private static final int typeParagraph = 5;
    private static final int typeTable = 6;
    private static final int typeWarning = 7;

    /**
     * May be null; a null title and an empty title are treated the same when deciding whether it
     * is shown.
     */
    private final String adapterTitle;
    /**
     * Mirrors whether the most recent submitItems call received a non-empty list; the title row
     * only becomes visible while this is true and the title is non-empty.
     */
    private boolean showTitleIfNotEmpty;

    /**
     * Holds the published block list; every block row reads its data from differ.currentList,
     * offset by one for the title row.
     */
    private final AsyncDiffer differ;

    /**
     * Goes through the default-argument constructor with mask 1, so the title ends up null.
     */
    public BlockAdapter() {
        this(null, 1, null);
    }

    public BlockAdapter(String adapterTitle) {
        this.adapterTitle = adapterTitle;
        Object mainThreadExecutor = AsyncDiffer.mainThreadExecutor;
        // The diff results are delivered back to this adapter through this callback.
        ResultCallback resultCallback = new ResultCallback(14, this);
        ThreadPoster threadPoster = new ThreadPoster();
        // Shared background executor, created lazily on first use
        synchronized (ExecutorHolder.lock) {
            // Checked under the shared lock, so the first adapter built creates a two-thread pool
            // and every later adapter, from any thread, reuses that same pool.
            if (ExecutorHolder.executor == null) {
                ExecutorHolder.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = ExecutorHolder.executor;
        // The differ bundles the result callback with the shared executor and a thread poster;
        // submitItems later runs its background diffs on the executor taken from this config.
        this.differ = new AsyncDiffer(
            resultCallback,
            new g1_2(executor, threadPoster)
        );
    }

    // Default-argument constructor: bit 0 of mask means the title was omitted
    public BlockAdapter(String adapterTitle, int mask, DefaultConstructorMarker marker) {
        // Example: BlockAdapter("Intro", 1, null) still yields a null title, because bit 0 wins
        // over the argument; mask 0 keeps "Intro".
        this((mask & 1) != 0 ? null : adapterTitle);
    }

    /**
     * Reports only whether a non-empty title exists; unlike the bound title row, it ignores
     * whether any blocks have been submitted.
     */
    public final boolean isShowingAdapterTitle() {
        CharSequence adapterTitle = this.adapterTitle;
        if (adapterTitle == null) {
            adapterTitle = "";
        }
        return adapterTitle.length() > 0;
    }

    @Override
    public int getItemCount() {
        // The extra row is the title, which is counted even when it is hidden. Example: three
        // blocks give a count of 4, and an empty list gives 1.
        return differ.currentList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is reserved for the title, so block positions are shifted: position 2 reads
        // block index 1.
        if (position == 0) {
            return typeAdapterTitle;
        }
        Block block = (Block) differ.currentList.get(position - 1);
        switch (block.getType()) {
            case blockTypeDelimiter: return typeDelimiter;
            case blockTypeHeader: return typeHeader;
            case blockTypeImage: return typeImage;
            case blockTypeList: return typeList;
            case blockTypeParagraph: return typeParagraph;
            case blockTypeTable: return typeTable;
            case blockTypeWarning: return typeWarning;
            // Unknown types map to 0; onCreateViewHolder builds an empty placeholder view for them
            // and onBindViewHolder binds nothing.
            default: return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter("holder", holder);
        // The view type is recomputed from the current list rather than taken from the holder, so
        // the holder's class check in each branch guards against a mismatch after the list has
        // changed.
        int itemViewType = getItemViewType(position);
        String adapterTitle;
        int gravity;
        switch (itemViewType) {
            case typeHeader:
                // A holder of the wrong class is turned into null, so the branch below skips
                // binding instead of throwing a ClassCastException.
                if (!(holder instanceof HeaderViewHolder)) {
                    holder = null;
                }
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                if (headerViewHolder != null) {
                    Object obj = differ.currentList.get(position - 1);
                    Intrinsics.checkNotNullExpressionValue("differ.currentList[position - 1]", obj);
                    Block block = (Block) obj;
                    TextView textView = (TextView) headerViewHolder.binding.textView;
                    Integer level = block.getContent().getLevel();
                    // Levels 1 to 4 get 22, level 5 gets 20, level 6 gets 18, and null or any
                    // other level falls back to 16. Example: level 7 renders at 16.
                    float textSize = 16.0f;
                    if (level != null && (level.intValue() == 1 || level.intValue() == 2
                            || level.intValue() == 3 || level.intValue() == 4)) {
                        textSize = 22.0f;
                    } else if (level != null && level.intValue() == 5) {
                        textSize = 20.0f;
                    } else if (level != null && level.intValue() == 6) {
                        textSize = 18.0f;
                    }
                    textView.setTextSize(textSize);
                    String text = block.getContent().getText();
                    if (text == null) {
                        text = "";
                    }
                    // Header text is converted with flag 0, while paragraphs, table cells,
                    // warnings and the title all use 63.
                    textView.setText(b_2.m(text, 0));
                    BlockStyle style = block.getStyle();
                    Alignment alignment = style != null ? style.getAlignment() : null;
                    String alignmentValue = alignment != null ? alignment.getValue() : null;
                    if (alignmentValue != null) {
                        // A switch on hashCode, where each case also confirms with equals so that
                        // a colliding string cannot match by accident.
                        switch (alignmentValue.hashCode()) {
                            case -1364013995:
                                if (alignmentValue.equals("center")) {
                                    gravity = 17;
                                    break;
                                }
                                gravity = 8388613;
                                break;
                            case 3317767:
                                if (alignmentValue.equals("left")) {
                                    gravity = 8388611;
                                    break;
                                }
                                gravity = 8388613;
                                break;
                            case 108511772:
                                if (alignmentValue.equals("right")) {
                                    gravity = 8388613;
                                    break;
                                }
                                gravity = 8388613;
                                break;
                            default:
                                gravity = 8388613;
                                break;
                        }
                    } else {
                        // For headers, a missing style or alignment and any unrecognised value all
                        // get the same gravity as "right"; paragraphs and lists use the "left"
                        // value as their default instead.
                        gravity = 8388613;
                    }
                    textView.setGravity(gravity);
                    return;
                }
                return;
            case typeDelimiter:
                return;
            case typeList:
                if (!(holder instanceof ListViewHolder)) {
                    holder = null;
                }
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                if (listViewHolder != null) {
                    Object obj = differ.currentList.get(position - 1);
                    Intrinsics.checkNotNullExpressionValue("differ.currentList[position - 1]", obj);
                    Block block = (Block) obj;
                    // Built fresh for each bind, so text from an earlier block never carries over
                    // into a recycled row.
                    StringBuilder sb = new StringBuilder();
                    String listStyle = block.getContent().getListStyle();
                    // The ordered and unordered paths differ only in the helper that formats the
                    // items; the alignment handling is the same in both.
                    if (Intrinsics.areEqual(listStyle, listStyleUnordered)) {
                        List items = block.getContent().getItems();
                        if (items == null) {
                            items = new ArrayList();
                        }
                        // A null item list is replaced by an empty one, so the helper always
                        // receives a list; the 1 and 0 arguments are the same in both paths.
                        ListViewHolder.appendUnordered(sb, listViewHolder, items, 1, 0);
                        TextView textView = (TextView) listViewHolder.binding.textView;
                        BlockStyle style = block.getStyle();
                        Alignment alignment = style != null ? style.getAlignment() : null;
                        String alignmentValue = alignment != null ? alignment.getValue() : null;
                        // The default gravity is the one paired with "left", so a null alignment,
                        // "left" and any unrecognised value all look the same.
                        if (alignmentValue == null) {
                            gravity = 8388611;
                        } else {
                            gravity = 8388611;
                            switch (alignmentValue.hashCode()) {
                                case -1364013995:
                                    if (alignmentValue.equals("center")) {
                                        gravity = 17;
                                        break;
                                    }
                                    break;
                                case 3317767:
                                    if (alignmentValue.equals("left")) {
                                        break;
                                    }
                                    break;
                                case 108511772:
                                    if (alignmentValue.equals("right")) {
                                        gravity = 8388613;
                                        break;
                                    }
                                    break;
                            }
                        }
                        textView.setGravity(gravity);
                        ((TextView) listViewHolder.binding.textView).setText(sb.toString());
                        return;
                    } else if (Intrinsics.areEqual(listStyle, listStyleOrdered)) {
                        List items = block.getContent().getItems();
                        if (items == null) {
                            items = new ArrayList();
                        }
                        ListViewHolder.appendOrdered(sb, listViewHolder, items, 1, 0);
                        TextView textView = (TextView) listViewHolder.binding.textView;
                        BlockStyle style = block.getStyle();
                        Alignment alignment = style != null ? style.getAlignment() : null;
                        String alignmentValue = alignment != null ? alignment.getValue() : null;
                        if (alignmentValue == null) {
                            gravity = 8388611;
                        } else {
                            gravity = 8388611;
                            switch (alignmentValue.hashCode()) {
                                case -1364013995:
                                    if (alignmentValue.equals("center")) {
                                        gravity = 17;
                                        break;
                                    }
                                    break;
                                case 3317767:
                                    if (alignmentValue.equals("left")) {
                                        break;
                                    }
                                    break;
                                case 108511772:
                                    if (alignmentValue.equals("right")) {
                                        gravity = 8388613;
                                        break;
                                    }
                                    break;
                            }
                        }
                        textView.setGravity(gravity);
                        ((TextView) listViewHolder.binding.textView).setText(sb.toString());
                        return;
                    } else {
                        // A list style that is neither ordered nor unordered leaves the holder's
                        // previous text and gravity in place.
                        return;
                    }
                }
                return;
            case typeAdapterTitle:
                if (!(holder instanceof TitleViewHolder)) {
                    holder = null;
                }
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                if (titleViewHolder != null) {
                    // The title text is set even when the row ends up hidden, so it is already
                    // correct when the row is shown later.
                    String title = this.adapterTitle;
                    TitleBinding titleBinding = titleViewHolder.binding;
                    ((TextView) titleBinding.titleView).setText(b_2.m(title != null ? title : "", 63));
                    // itemViewType is 8 (View.GONE) here unless the title should be shown
                    if (titleViewHolder.adapter.showTitleIfNotEmpty) {
                        // The row becomes visible only when submitItems has seen a non-empty list
                        // and the title is non-empty. Example: title "News" with no blocks stays
                        // hidden; once blocks arrive, the row is visible.
                        if (title != null) {
                            adapterTitle = title;
                        } else {
                            adapterTitle = "";
                        }
                        if (adapterTitle.length() > 0) {
                            itemViewType = 0;
                        }
                    }
                    ((ConstraintLayout) titleBinding.root).setVisibility(itemViewType);
                    return;
                }
                return;
            case typeImage:
                if (!(holder instanceof ImageViewHolder)) {
                    holder = null;
                }
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                if (imageViewHolder != null) {
                    Object obj = differ.currentList.get(position - 1);
                    Intrinsics.checkNotNullExpressionValue("differ.currentList[position - 1]", obj);
                    Block block = (Block) obj;
                    ViewStubLayout viewStubLayout = imageViewHolder.binding;
                    // Clearing first stops a recycled holder from briefly showing the previous
                    // block's picture while the new one loads.
                    viewStubLayout.image.setImageDrawable(null);
                    ImageLoader imageLoader = ImageLoader.get();
                    ImageSource url = block.getContent().getUrl();
                    // A block with no url passes null to the loader; the check on uri and
                    // resourceId below then takes the clear-only path.
                    RequestCreator requestCreator = imageLoader.load(url != null ? url.getValue() : null);
                    ImageView imageView = viewStubLayout.image;
                    long startTime = System.nanoTime();
                    // The load has to start on the main thread, and a null target is refused
                    // before any request state is touched.
                    Utils.checkMain();
                    if (imageView == null) {
                        throw new IllegalArgumentException("Target must not be null.");
                    }
                    // When neither a uri nor a resource id is set, there is nothing to fetch: any
                    // pending request for this view is cancelled and the view is left empty.
                    RequestData data = requestCreator.data;
                    if (data.uri == null && data.resourceId == 0) {
                        // Nothing to load: cancel any pending request and clear the image
                        requestCreator.imageLoader.cancelRequest(imageView);
                        Paint debugPaint = BitmapDrawableWrapper.debugPaint;
                        imageView.setImageDrawable(null);
                        if (imageView.getDrawable() instanceof Animatable) {
                            ((Animatable) imageView.getDrawable()).start();
                        }
                    } else {
                        // The start time taken above is stamped into the request, and the cache
                        // key is derived from the finished request.
                        Action request = requestCreator.createRequest(startTime);
                        String key = Utils.createKey(request);
                        // On a cache hit the bitmap is shown synchronously and no fetch is queued;
                        // on a miss, a fetch action is submitted with the same key.
                        Bitmap bitmap = requestCreator.imageLoader.getCachedBitmap(key);
                        if (bitmap != null) {
                            // Served from memory cache
                            requestCreator.imageLoader.cancelRequest(imageView);
                            ImageLoader loader = requestCreator.imageLoader;
                            Context context = loader.context;
                            boolean debugIndicators = loader.debugIndicators;
                            Paint debugPaint = BitmapDrawableWrapper.debugPaint;
                            Drawable drawable = imageView.getDrawable();
                            if (drawable instanceof Animatable) {
                                ((Animatable) drawable).stop();
                            }
                            // The old drawable, stopped above if it was animating, is passed into
                            // the wrapper together with the loader's debug flag.
                            imageView.setImageDrawable(new BitmapDrawableWrapper(context, bitmap, drawable, 1, false, debugIndicators));
                            // Logging only happens for cache hits here; fetches submitted on a
                            // miss report through their own action.
                            if (requestCreator.imageLoader.loggingEnabled) {
                                Utils.log("Main", "completed", request.logId(), "from ".concat(HashUtils.sourceName(1)));
                            }
                        } else {
                            Paint debugPaint = BitmapDrawableWrapper.debugPaint;
                            imageView.setImageDrawable(null);
                            if (imageView.getDrawable() instanceof Animatable) {
                                ((Animatable) imageView.getDrawable()).start();
                            }
                            // The fetch action is tied to this ImageView and key; the view stays
                            // empty until the action delivers a bitmap.
                            FetchAction action = new FetchAction(requestCreator.imageLoader, imageView, request, key, 0);
                            requestCreator.imageLoader.submit(action);
                        }
                    }
                    // The caption is set whatever happened on the image path, including when
                    // nothing was loaded; a null caption is passed through as-is.
                    String caption = block.getContent().getCaption();
                    TextView textView = viewStubLayout.caption;
                    textView.setText(caption);
                    return;
                }
                return;
            case typeParagraph:
                if (!(holder instanceof ParagraphViewHolder)) {
                    holder = null;
                }
                ParagraphViewHolder paragraphViewHolder = (ParagraphViewHolder) holder;
                if (paragraphViewHolder != null) {
                    Object obj = differ.currentList.get(position - 1);
                    Intrinsics.checkNotNullExpressionValue("differ.currentList[position - 1]", obj);
                    Block block = (Block) obj;
                    TextView textView = (TextView) paragraphViewHolder.binding.textView;
                    BlockStyle style = block.getStyle();
                    Alignment alignment = style != null ? style.getAlignment() : null;
                    String alignmentValue = alignment != null ? alignment.getValue() : null;
                    // Same alignment mapping as list rows: only "center" and "right" change the
                    // gravity, and everything else gets the "left" value.
                    if (alignmentValue == null) {
                        gravity = 8388611;
                    } else {
                        gravity = 8388611;
                        switch (alignmentValue.hashCode()) {
                            case -1364013995:
                                if (alignmentValue.equals("center")) {
                                    gravity = 17;
                                    break;
                                }
                                break;
                            case 3317767:
                                if (alignmentValue.equals("left")) {
                                    break;
                                }
                                break;
                            case 108511772:
                                if (alignmentValue.equals("right")) {
                                    gravity = 8388613;
                                    break;
                                }
                                break;
                        }
                    }
                    textView.setGravity(gravity);
                    // Missing paragraph text becomes an empty string, so a recycled row never
                    // keeps the previous paragraph's text.
                    String text = block.getContent().getText();
                    if (text == null) {
                        text = "";
                    }
                    textView.setText(b_2.m(text, 63));
                    return;
                }
                return;
            // Table rows are rebuilt from scratch on each bind; nothing from an earlier bind is
            // reused.
            case typeTable:
                if (!(holder instanceof TableViewHolder)) {
                    holder = null;
                }
                TableViewHolder tableViewHolder = (TableViewHolder) holder;
                if (tableViewHolder != null) {
                    Object obj = differ.currentList.get(position - 1);
                    Intrinsics.checkNotNullExpressionValue("differ.currentList[position - 1]", obj);
                    Block block = (Block) obj;
                    TableBinding tableBinding = tableViewHolder.binding;
                    ((TableLayout) tableBinding.table).removeAllViews();
                    // A null table leaves the layout empty after the clear; an empty table does
                    // the same by adding no rows.
                    List<List<String>> table = block.getContent().getTable();
                    if (table != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) tableBinding.root;
                        Context context = constraintLayout.getContext();
                        ThreadLocal typedValueCache = FontResources.typedValueCache;
                        Typeface typeface = null;
                        // The font is loaded only for an unrestricted context; otherwise the
                        // typeface stays null and the cells use the default font.
                        if (!context.isRestricted()) {
                            typeface = FontResources.loadFont(context, 2131296257, new TypedValue(), 0, null, false, false);
                        }
                        Iterator rowIterator = table.iterator();
                        int rowIndex = 0;
                        while (rowIterator.hasNext()) {
                            // The next index is computed before the row is built, so rowIndex is 0
                            // while the first row's cells are styled and is only advanced
                            // afterwards.
                            int nextRowIndex = rowIndex + 1;
                            List row = (List) rowIterator.next();
                            TableRow tableRow = new TableRow(constraintLayout.getContext());
                            // Each row adds as many cells as its own list holds, so rows of
                            // different lengths produce ragged rows.
                            Iterator cellIterator = row.iterator();
                            while (cellIterator.hasNext()) {
                                String cell = (String) cellIterator.next();
                                TextView cellView = new TextView(constraintLayout.getContext());
                                // Each cell gets a weight of 1, so the cells in a row share its
                                // width equally.
                                cellView.setLayoutParams(new TableRow.LayoutParams(-2, -1, 1.0f));
                                cellView.setGravity(17);
                                cellView.setText(b_2.m(cell, 63));
                                cellView.setTypeface(typeface);
                                // The first row is styled as a header when the table is highlighted
                                cellView.setBackgroundColor(ColorCompat.getColor(constraintLayout.getContext(), (Intrinsics.areEqual(block.getContent().getHighlighted(), Boolean.TRUE) && rowIndex == 0) ? 2131099710 : 2131099846));
                                cellView.setTextColor(ColorCompat.getColor(constraintLayout.getContext(), (Intrinsics.areEqual(block.getContent().getHighlighted(), Boolean.TRUE) && rowIndex == 0) ? 2131099706 : 2131099707));
                                // A highlighted table's first row gets 16 px of side padding and
                                // every other cell gets 8. A highlighted value of null or false
                                // counts as not highlighted, so no header styling is applied.
                                int padding = (Intrinsics.areEqual(block.getContent().getHighlighted(), Boolean.TRUE) && rowIndex == 0) ? 16 : 8;
                                cellView.setPadding(padding, 0, padding, 2);
                                tableRow.addView(cellView);
                            }
                            ((TableLayout) tableBinding.table).addView(tableRow);
                            rowIndex = nextRowIndex;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Missing title or message text becomes an empty string; both fields are overwritten
            // on each bind so recycled rows stay consistent.
            case typeWarning:
                if (!(holder instanceof WarningViewHolder)) {
                    holder = null;
                }
                WarningViewHolder warningViewHolder = (WarningViewHolder) holder;
                if (warningViewHolder != null) {
                    Object obj = differ.currentList.get(position - 1);
                    Intrinsics.checkNotNullExpressionValue("differ.currentList[position - 1]", obj);
                    Block block = (Block) obj;
                    ActivityMainTvBinding activityMainTvBinding = warningViewHolder.binding;
                    TextView titleView = (TextView) activityMainTvBinding.titleView;
                    String title = block.getContent().getTitle();
                    titleView.setText(b_2.m(title == null ? "" : title, 63));
                    TextView messageView = (TextView) activityMainTvBinding.messageView;
                    String message = block.getContent().getMessage();
                    messageView.setText(b_2.m(message == null ? "" : message, 63));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        Context context = parent.getContext();
        // One inflater is built from the parent's context, and each layout is inflated with
        // attachToRoot false, so the caller attaches the view.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case typeHeader:
                TextBinding headerBinding = TextBinding.inflate(from, parent);
                return new HeaderViewHolder(headerBinding);
            case typeDelimiter:
                // A delimiter row shows a static layout; its bind branch does nothing.
                ConstraintLayout delimiterLayout = (ConstraintLayout) from.inflate(2131623968, parent, false);
                if (delimiterLayout != null) {
                    return new DelimiterViewHolder(delimiterLayout);
                }
                throw new NullPointerException("rootView");
            case typeList:
                TextBinding listBinding = TextBinding.inflate(from, parent);
                return new ListViewHolder(listBinding);
            // The title holder gets a reference to this adapter, which lets binding read
            // showTitleIfNotEmpty through the holder.
            case typeAdapterTitle:
                View titleRoot = from.inflate(2131623967, parent, false);
                // Required children are looked up by id; if one is missing, an exception naming
                // that id's resource is thrown instead of returning a half-built holder.
                TextView titleView = (TextView) ViewBindings.findChildViewById(titleRoot, 2131427468);
                if (titleView != null) {
                    ConstraintLayout titleLayout = (ConstraintLayout) titleRoot;
                    TitleBinding titleBinding = new TitleBinding(titleLayout, 14, titleView);
                    return new TitleViewHolder(this, titleBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(titleRoot.getResources().getResourceName(2131427468)));
            case typeParagraph:
                TextBinding paragraphBinding = TextBinding.inflate(from, parent);
                return new ParagraphViewHolder(paragraphBinding);
            case typeTable:
                View tableRoot = from.inflate(2131623970, parent, false);
                // Only the table layout is kept in the binding, because the bind step clears it
                // and refills it each time.
                TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(tableRoot, 2131427443);
                if (tableLayout != null) {
                    ConstraintLayout tableContainer = (ConstraintLayout) tableRoot;
                    TableBinding tableBinding = new TableBinding(tableContainer, tableLayout, 14, false);
                    return new TableViewHolder(tableBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(tableRoot.getResources().getResourceName(2131427443)));
            case typeImage:
                View imageRoot = from.inflate(2131623969, parent, false);
                // The id is updated before each lookup, so the exception names the first child
                // that was not found. Example: if the image is found but the caption is missing,
                // the caption's id is reported.
                int missingImageId = 2131427441;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(imageRoot, 2131427441);
                if (imageView != null) {
                    missingImageId = 2131427442;
                    TextView captionView = (TextView) ViewBindings.findChildViewById(imageRoot, 2131427442);
                    if (captionView != null) {
                        missingImageId = 2131427652;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(imageRoot, 2131427652);
                        if (frameLayout != null) {
                            ViewStubLayout viewStubLayout = new ViewStubLayout((ConstraintLayout) imageRoot, imageView, captionView);
                            return new ImageViewHolder(viewStubLayout);
                        }
                    }
                }
                // Reached only when one of the three lookups fails, since success returns from
                // inside the innermost check.
                throw new NullPointerException("Missing required view with ID: ".concat(imageRoot.getResources().getResourceName(missingImageId)));
            case typeWarning:
                View warningRoot = from.inflate(2131623972, parent, false);
                // The same first-missing tracking as the image layout, across four required
                // children; only the message and title views are kept in the binding.
                int missingWarningId = 2131427411;
                TextView messageView = (TextView) ViewBindings.findChildViewById(warningRoot, 2131427411);
                if (messageView != null) {
                    missingWarningId = 2131427412;
                    TextView warningTitleView = (TextView) ViewBindings.findChildViewById(warningRoot, 2131427412);
                    if (warningTitleView != null) {
                        missingWarningId = 2131427689;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(warningRoot, 2131427689);
                        if (guideline != null) {
                            missingWarningId = 2131427706;
                            ImageView warningImage = (ImageView) ViewBindings.findChildViewById(warningRoot, 2131427706);
                            if (warningImage != null) {
                                ConstraintLayout warningLayout = (ConstraintLayout) warningRoot;
                                ActivityMainTvBinding activityMainTvBinding = new ActivityMainTvBinding(warningLayout, messageView, warningTitleView, 21);
                                return new WarningViewHolder(activityMainTvBinding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(warningRoot.getResources().getResourceName(missingWarningId)));
            default:
                // Used for view type 0, which comes from blocks of unknown type; a bare empty view
                // keeps the adapter from failing on them.
                return new DelimiterViewHolder(new View(context));
        }
    }

    /**
     * Can be called repeatedly; each call bumps the differ's generation, publishes or diffs the
     * new list, and then updates the title row's visibility.
     */
    public final void submitItems(List<Block> list) {
        Intrinsics.checkNotNullParameter("items", list);
        // The caller's list is copied, so later changes to it do not reach the differ. Because the
        // copy is a new object, the identity check against the previous list passes on each call.
        ArrayList arrayList = new ArrayList(list);
        AsyncDiffer asyncDiffer = differ;
        // The bumped generation is handed to the background diff task together with both lists.
        int generation = asyncDiffer.generation + 1;
        asyncDiffer.generation = generation;
        List previousList = asyncDiffer.list;
        if (arrayList != previousList) {
            if (previousList == null) {
                // First submission: publish directly without diffing
                asyncDiffer.list = arrayList;
                // The list is published as an unmodifiable view, and onInserted announces all of
                // its items at once, starting at index 0.
                asyncDiffer.currentList = Collections.unmodifiableList(arrayList);
                int size = arrayList.size();
                asyncDiffer.updateCallback.onInserted(0, size);
                Iterator listenerIterator = asyncDiffer.listeners.iterator();
                if (listenerIterator.hasNext()) {
                    HashUtils.checkListener(listenerIterator.next());
                    throw null;
                }
            } else {
                ((Executor) asyncDiffer.config.l).execute(new Q_2(asyncDiffer, previousList, arrayList, generation));
            }
        }
        // This is based on the submitted list itself, so the title flag changes immediately, even
        // while a background diff is still running.
        boolean hasItems = !list.isEmpty();
        if (hasItems != this.showTitleIfNotEmpty) {
            this.showTitleIfNotEmpty = hasItems;
            // The title row is rebound only when the flag actually flips. Example: going from no
            // blocks to three blocks rebinds position 0, and submitting three blocks again does
            // not.
            notifyItemChanged(0);
        }
    }
}
