/*
 * Inflates the bottom_dialog layout, wires its exit and cancel buttons, and hands the exit to
 * whatever activity hosts the sheet through the DialogListener interface.
 */
package com.lanvatix.general.knowledge.urdu.pakistan.nativetemplates;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallant.general.knowledge.urdu.pakistan.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet that asks whether to leave the app; its activity does the exit. */
public class BottomDialogFragment extends BottomSheetDialogFragment {

    public static BottomDialogFragment newInstance() {
        return new BottomDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog, container, false);
        // The host activity must implement DialogListener, or the cast throws ClassCastException;
        // exitApp runs before the sheet is dismissed.
        view.findViewById(R.id.exitButton).setOnClickListener(v -> {
            ((DialogListener) requireActivity()).exitApp(requireContext());
            dismiss();
        });
        view.findViewById(R.id.cancelButton).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Implemented by the hosting activity, which receives the sheet's context.
     */
    public interface DialogListener {
        void exitApp(Context context);
    }
}
