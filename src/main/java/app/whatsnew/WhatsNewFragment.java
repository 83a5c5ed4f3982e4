/*
 * Shows the what's-new entries as swipeable pages inside a host fragment. WhatsNewFragment
 * inflates its layout, binds the close icon and the ViewPager, and fills the pager from
 * WhatsNewData's shared list. WhatsNewPagerAdapter creates one WhatsNewCellFragment per entry and
 * passes the entry in a Bundle. Each cell reads the entry back and fills the title, the
 * bullet-point RecyclerView, an optional image and an optional button. Tapping the close icon asks
 * the host activity to dismiss the screen, but only if it implements WhatsNewDismissListener.
 * Showing the screen also stores a fixed build number in default shared preferences.
 */
package app.whatsnew;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ImagePagerBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.StatusBinding;

import app.api.ImageLoader;

import com.jewellerymaker.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import st.sapphire.core.FragmentExtensionsKt;

public final class WhatsNewFragment extends Fragment {

    /**
     * Property metadata passed to viewBindingLazy.getValue; index 0 describes the viewBinding
     * property.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;

    public static final WhatsNewFragmentCompanion Companion;

    /**
     * Its value comes from ViewBindingProvider, which calls requireView, so it must only be read
     * while the fragment has a view.
     */
    public final kotlin.properties.ReadOnlyProperty viewBindingLazy;

    public static final class WhatsNewFragmentCompanion {
        public WhatsNewFragmentCompanion(DefaultConstructorMarker marker) {
        }
    }

    /** Implemented by a host that can close this screen. */
    public interface WhatsNewDismissListener {
        void dismiss();
    }

    public static final class WhatsNewPagerAdapter extends FragmentStatePagerAdapter {
        public WhatsNewPagerAdapter(FragmentManager fm) {
            // Only the page that is currently shown is resumed; the other live pages are held at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(fm, "fm");
        }

        @Override
        public int getCount() {
            // Read fresh on each call from the shared list, so an empty list gives a pager with no
            // pages.
            return WhatsNewData.getWhatsNewItems().size();
        }

        /** The page for the item at this position: a WhatsNewCellFragment that shows it. */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // This key must match the one WhatsNewCellFragment.onViewCreated reads, or every page
            // renders empty.
            bundle.putParcelable("uk.co.gemtv.fragments.whatsnew.FragmentWhatsNew.FragmentWhatsNewCell.BK_WHATS_NEW", WhatsNewData.getWhatsNewItems().get(position));
            WhatsNewCellFragment fragment = new WhatsNewCellFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    static {
        // Builds the property reference that the delegate API needs as its second getValue
        // argument.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(WhatsNewFragment.class, "viewBinding", "getViewBinding()Lst/sapphire/databinding/FragmentWhatsNewBinding;", 0);
        properties[0] = Reflection.property1(viewBindingProperty);
        delegatedProperties = properties;
        Companion = new WhatsNewFragmentCompanion(null);
    }

    public WhatsNewFragment() {
        // Finds the close icon and then the pager. The variable id always names the view being
        // looked up, so the exception reports the first one missing. For example, if the icon is
        // found but the pager is not, the message names whatsnew_vp_pager.
        final class ViewBindingProvider extends Lambda<ImagePagerBinding> implements kotlin.jvm.functions.Function0<ImagePagerBinding> {
            public ViewBindingProvider() {
                super(0);
            }

            @Override
            public ImagePagerBinding invoke() {
                View view = WhatsNewFragment.this.requireView();
                int id = R.id.whatsnew_iv_close;
                ImageView closeImage = (ImageView) view.findViewById(R.id.whatsnew_iv_close);
                if (closeImage != null) {
                    id = R.id.whatsnew_vp_pager;
                    ViewPager pager = (ViewPager) view.findViewById(R.id.whatsnew_vp_pager);
                    if (pager != null) {
                        // Assumes the inflated root is a ConstraintLayout; any other root type
                        // throws ClassCastException here.
                        return new ImagePagerBinding((ConstraintLayout) view, closeImage, pager);
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.viewBindingLazy = FragmentExtensionsKt.viewLifecycleLazy(this, new ViewBindingProvider());
    }

    public final ImagePagerBinding getViewBinding() {
        return (ImagePagerBinding) this.viewBindingLazy.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_whats_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageView closeImage = getViewBinding().closeImage;
        Intrinsics.checkNotNullExpressionValue(closeImage, "viewBinding.whatsnewIvClose");
        // The close icon appears only when getActivity() is a WhatsNewDismissListener, and
        // INVISIBLE keeps its space in the layout.
        closeImage.setVisibility(getActivity() instanceof WhatsNewDismissListener ? View.VISIBLE : View.INVISIBLE);
        ViewPager viewPager = getViewBinding().imagePager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewBinding.whatsnewVpPager");
        // Page fragments go in the child manager, so they belong to this fragment and are restored
        // or destroyed with it.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        viewPager.setAdapter(new WhatsNewPagerAdapter(childFragmentManager));
        androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
        // Start at the end of the pager.
        viewPager.setCurrentItem(adapter != null ? adapter.getCount() : 0);
        // The listener holds this fragment and looks up the activity only at click time, so it
        // sees the activity that is attached then.
        getViewBinding().closeImage.setOnClickListener(new DismissClickListener(this));
        // Remember the build number for which this screen was shown.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
        // A hard-coded value overwrites any earlier one under this key each time the view is
        // created. apply() writes it to disk asynchronously.
        editor.putInt("com.sewingstreet.whatsnew.FragmentWhatsNew.PK_BUILD_NUM", 2100077);
        editor.apply();
    }

    /**
     * One pager page showing a single WhatsNewItem taken from its arguments. Passing the layout id
     * to the superclass constructor lets Fragment inflate the view, so no onCreateView override is
     * needed.
     */
    public static final class WhatsNewCellFragment extends Fragment {

        public static final kotlin.reflect.KProperty[] delegatedProperties;

        public static final WhatsNewCellFragmentCompanion Companion;

        public final kotlin.properties.ReadOnlyProperty viewBindingLazy;

        /**
         * One row per bullet point of the entry, in list order.
         */
        public final class BulletPointAdapter extends RecyclerView.Adapter {
            public final WhatsNewData.WhatsNewItem whatsNew;

            public final class BulletPointViewHolder extends RecyclerView.ViewHolder {
                /**
                 * Built in onCreateViewHolder, so its text view is already known to exist.
                 */
                public final StatusBinding binding;

                public BulletPointViewHolder(StatusBinding binding) {
                    super(binding.rootLayout);
                    Intrinsics.checkNotNullParameter(binding, "binding");
                    this.binding = binding;
                }
            }

            public BulletPointAdapter(WhatsNewData.WhatsNewItem whatsNewObject) {
                Intrinsics.checkNotNullParameter(whatsNewObject, "whatsNewObject");
                this.whatsNew = whatsNewObject;
            }

            @Override
            public int getItemCount() {
                // An empty bullet list gives zero rows, and the list is never null after
                // unparceling.
                return this.whatsNew.bulletPoints.size();
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast holds because onCreateViewHolder only ever creates
                // BulletPointViewHolder.
                BulletPointViewHolder bulletPointViewHolder = (BulletPointViewHolder) holder;
                Intrinsics.checkNotNullParameter(bulletPointViewHolder, "holder");
                String newPoint = this.whatsNew.bulletPoints.get(position);
                Intrinsics.checkNotNullParameter(newPoint, "newPoint");
                // Prefixes a bullet glyph, a space, a tab and a space. For example, "Faster
                // search" becomes "● \t Faster search".
                String bulletText = "● \t " + newPoint;
                TextView textView = bulletPointViewHolder.binding.bulletPointText;
                Intrinsics.checkNotNullExpressionValue(textView, "v.whatsnewTvBulletpoint");
                textView.setText(bulletText);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflating against the parent gives the row correct layout params. attachToRoot
                // stays false because RecyclerView attaches rows itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_whats_new, parent, false);
                int id = R.id.whatsnew_tv_bulletpoint;
                TextView textView = (TextView) itemView.findViewById(R.id.whatsnew_tv_bulletpoint);
                if (textView != null) {
                    // Assumes the row root is a LinearLayout; any other root type throws
                    // ClassCastException.
                    StatusBinding statusBinding = new StatusBinding((LinearLayout) itemView, textView);
                    Intrinsics.checkNotNullExpressionValue(statusBinding, "CellWhatsNewBinding.infl….context), parent, false)");
                    return new BulletPointViewHolder(statusBinding);
                }
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        public static final class WhatsNewCellFragmentCompanion {
            public WhatsNewCellFragmentCompanion(DefaultConstructorMarker marker) {
            }
        }

        static {
            kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
            PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(WhatsNewCellFragment.class, "viewBinding", "getViewBinding()Lst/sapphire/databinding/FragmentWhatsNewCellBinding;", 0);
            properties[0] = Reflection.property1(viewBindingProperty);
            delegatedProperties = properties;
            Companion = new WhatsNewCellFragmentCompanion(null);
        }

        public WhatsNewCellFragment() {
            super(R.layout.fragment_whats_new_cell);
            // Checks the button, list, title and image views in that order, tracking id so the
            // exception names the first view it cannot find.
            final class CellViewBindingProvider extends Lambda<ListBinding> implements kotlin.jvm.functions.Function0<ListBinding> {
                public CellViewBindingProvider() {
                    super(0);
                }

                @Override
                public ListBinding invoke() {
                    View view = WhatsNewCellFragment.this.requireView();
                    int id = R.id.whatsnew_btn_navigation;
                    Button button = (Button) view.findViewById(R.id.whatsnew_btn_navigation);
                    if (button != null) {
                        id = R.id.whatsnew_rv_newpoints;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.whatsnew_rv_newpoints);
                        if (recyclerView != null) {
                            id = R.id.whatsnew_tv_versiontitle;
                            TextView titleText = (TextView) view.findViewById(R.id.whatsnew_tv_versiontitle);
                            if (titleText != null) {
                                id = R.id.whatsnews_iv_image;
                                ImageView imageView = (ImageView) view.findViewById(R.id.whatsnews_iv_image);
                                if (imageView != null) {
                                    // Assumes the page root is a LinearLayout.
                                    return new ListBinding((LinearLayout) view, button, recyclerView, titleText, imageView);
                                }
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            this.viewBindingLazy = FragmentExtensionsKt.viewLifecycleLazy(this, new CellViewBindingProvider());
        }

        public final ListBinding getViewBinding() {
            return (ListBinding) this.viewBindingLazy.getValue(this, delegatedProperties[0]);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(view, "view");
            // If the arguments or the parcelled entry are missing, the page keeps its inflated
            // defaults and nothing is bound.
            Bundle bundle = getArguments();
            if (bundle != null) {
                WhatsNewData.WhatsNewItem whatsNewItem = bundle.getParcelable("uk.co.gemtv.fragments.whatsnew.FragmentWhatsNew.FragmentWhatsNewCell.BK_WHATS_NEW");
                if (whatsNewItem != null) {
                    TextView textView = getViewBinding().titleText;
                    Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.whatsnewTvVersiontitle");
                    textView.setText(whatsNewItem.title);
                    RecyclerView recyclerView = getViewBinding().itemList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.whatsnewRvNewpoints");
                    Context context = view.getContext();
                    // A default LinearLayoutManager stacks the bullet rows vertically.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    Intrinsics.checkNotNullExpressionValue(whatsNewItem, "whatsNewItem");
                    recyclerView.setAdapter(new BulletPointAdapter(whatsNewItem));
                    String imageUrl = whatsNewItem.imageUrl;
                    // With no URL the image view keeps its visibility from the layout. With a URL
                    // it is made visible and handed to ImageLoader.load.
                    if (imageUrl != null) {
                        ImageView imageView = getViewBinding().iconImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.whatsnewsIvImage");
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.load(imageUrl, imageView);
                    }
                    Integer navigationButtonId = whatsNewItem.navigationButtonId;
                    // The button is made visible only when the entry carries an id. The listener
                    // set here ignores clicks, so tapping the button has no effect.
                    if (navigationButtonId != null) {
                        Button button = getViewBinding().actionButton;
                        Intrinsics.checkNotNullExpressionValue(button, "viewBinding.whatsnewBtnNavigation");
                        button.setVisibility(View.VISIBLE);
                        getViewBinding().actionButton.setOnClickListener(NoOpClickListener.instance);
                    }
                }
            }
        }
    }

    /** Asks the hosting activity, if it can, to close this screen. */
    public static final class DismissClickListener implements View.OnClickListener {

        /**
         * The fragment whose current activity is checked on each click.
         */
        public final WhatsNewFragment fragment;

        public DismissClickListener(WhatsNewFragment whatsNewFragment) {
            this.fragment = whatsNewFragment;
        }

        @Override
        public final void onClick(View view) {
            androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
            // If the activity does not implement WhatsNewDismissListener, the click does nothing.
            WhatsNewDismissListener listener = (WhatsNewDismissListener) (!(activity instanceof WhatsNewDismissListener) ? null : activity);
            if (listener != null) {
                listener.dismiss();
            }
        }
    }
}
