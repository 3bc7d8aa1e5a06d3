package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertController;

public class AlertDialogBuilder {

	@NonNull
	public final DialogParams P;

	public final int theme;

	/**
	 * Constructor using a context and the default theme.
	 *
	 * @param context the parent context
	 */
	public AlertDialogBuilder(@NonNull Context context) {
		this(context, KeyEventHandler.resolveTheme(context, 0));
	}

	/**
	 * Constructor using a context and a style resource ID specifying an
	 * alert dialog theme.
	 *
	 * @param context  the parent context
	 * @param themeResId a style resource ID specifying an alert dialog theme
	 */
	public AlertDialogBuilder(@NonNull Context context, int themeResId) {
		// The wrapper context gets the resolved theme, but theme keeps the value passed in. So 0
		// reaches create unresolved.
		this.P = new DialogParams(new ContextThemeWrapper(context, KeyEventHandler.resolveTheme(context, themeResId)));
		this.theme = themeResId;
	}

	/**
	 * Returns a {@link Context} with the appropriate theme for dialogs
	 * created by this Builder.
	 *
	 * @return A Context for built Dialogs.
	 */
	@NonNull
	public Context getContext() {
		return this.P.context;
	}

	/**
	 * Sets the title to display in the dialog.
	 *
	 * @param title the title to display in the dialog
	 */
	@NonNull
	public AlertDialogBuilder setTitle(@Nullable CharSequence title) {
		this.P.title = title;
		return this;
	}

	@NonNull
	public AlertDialogBuilder setView(View view) {
		this.P.view = view;
		return this;
	}

	/**
	 * Sets the text and the click listener of the negative button.
	 *
	 * @param textId   the resource id of the text to display in the negative button
	 * @param listener the {@link DialogInterface.OnClickListener} to use.
	 */
	@NonNull
	public AlertDialogBuilder setNegativeButton(int textId,
												DialogInterface.OnClickListener listener) {
		// The text is looked up when the setter runs, through the themed context. An unknown id
		// throws Resources.NotFoundException at that point.
		this.P.negativeButtonText = this.P.context.getText(textId);
		this.P.negativeButtonListener = listener;
		return this;
	}

	/**
	 * Sets the text and the click listener of the positive button.
	 *
	 * @param textId   the resource id of the text to display in the positive button
	 * @param listener the {@link DialogInterface.OnClickListener} to use.
	 */
	@NonNull
	public AlertDialogBuilder setPositiveButton(int textId,
												final DialogInterface.OnClickListener listener) {
		this.P.positiveButtonText = this.P.context.getText(textId);
		this.P.positiveButtonListener = listener;
		return this;
	}

	/**
	 * Creates a {@link KeyEventHandler} with the arguments supplied to this builder.
	 * <p>
	 * Calling this method does not display the dialog.
	 */
	@NonNull
	public KeyEventHandler create() {
		final KeyEventHandler dialog = new KeyEventHandler(P.context, theme);
		final DialogController controller = dialog.controller;
		// A custom title view takes over the title area, and title and icon are then ignored.
		if (P.customTitleView != null) {
			controller.customTitleView = P.customTitleView;
		} else {
			if (P.title != null) {
				controller.title = P.title;
				// The title view may not exist yet, but the title is still kept on the controller.
				if (controller.titleView != null) {
					controller.titleView.setText(P.title);
				}
			}
			if (P.icon != null) {
				controller.icon = P.icon;
				if (controller.iconView != null) {
					controller.iconView.setVisibility(View.VISIBLE);
					controller.iconView.setImageDrawable(P.icon);
				}
			}
		}
		// A button is added only if its text was set. A listener alone adds nothing.
		if (P.positiveButtonText != null) {
			controller.setButton(
					DialogInterface.BUTTON_POSITIVE,
					P.positiveButtonText,
					P.positiveButtonListener);
		}
		if (P.negativeButtonText != null) {
			controller.setButton(
					DialogInterface.BUTTON_NEGATIVE,
					P.negativeButtonText,
					P.negativeButtonListener);
		}
		if (P.adapter != null) {
			final AlertController.RecycleListView listView =
					(AlertController.RecycleListView) P.inflater.inflate(controller.listLayout, null);
			// Single-choice lists use their own row layout.
			final int layout =
					P.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
			ListAdapter listAdapter = (ListAdapter) P.adapter;

			if (listAdapter == null) {
				listAdapter = new ListItemAdapter(P.context, layout, android.R.id.text1);
			}
			controller.adapter = listAdapter;
			controller.checkedItem = P.checkedItem;

			// Clicks are wired only when an item listener was given. Otherwise rows do nothing
			// when tapped.
			if (P.itemClickListener != null) {
				listView.setOnItemClickListener(new ListItemClickListener(P, controller));
			}
			if (P.isSingleChoice) {
				listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			}
			controller.listView = listView;

		}
		if (P.view != null) {
			controller.customView = P.view;
			// The custom view is shown without builder-specified spacing.
			controller.viewSpacingSpecified = false;
		}

		// Every dialog can be cancelled by back or by touching outside, and has no cancel or
		// dismiss listener. Only the key listener is carried over from P.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnCancelListener(null);
		dialog.setOnDismissListener(null);
		if (P.onKeyListener != null) {
			dialog.setOnKeyListener(P.onKeyListener);
		}
		return dialog;
	}
}
