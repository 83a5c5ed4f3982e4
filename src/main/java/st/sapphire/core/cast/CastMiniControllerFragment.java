package st.sapphire.core.cast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;
import com.jewellerymaker.R;

import kotlin.jvm.internal.Intrinsics;

public final class CastMiniControllerFragment extends MiniControllerFragment {

    /**
     * Creates the mini controller view and turns its second button into a stop-casting button.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Slot 1 is the second button; its icon is swapped for the stop-casting drawable.
        ImageView playPauseIcon = super.getButtonImageViewAt(1);
        playPauseIcon.setImageResource(R.drawable.ic_action_caststop);
        // When getUIMediaController() is null the stop icon still shows, but no CastStopClickListener is attached.
        if (getUIMediaController() != null) getUIMediaController().bindViewToUIController(playPauseIcon, new CastStopClickListener());
        return view;
    }
}
