/*
 * Binds a CustomFormRatingViewModel onto a rating form field. It sets title and help text with
 * their visibilities, the error visibility, the star count, the background tint and a
 * rating-change listener. It also follows the current rating held in the ObservableField<Integer>
 * ratingVale. setViewModel, invalidateAll and changes to ratingVale set bits in mDirtyFlags.
 * executeBindings refreshes the static properties only when the view model is replaced or on a
 * full refresh, and it reapplies the rating on every pass. User rating changes go back through
 * RatingChangeListenerImpl into viewModel.updateRating.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.BR;

public class FormFieldRatingBarBindingImpl extends FormFieldRatingBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private RatingChangeListenerImpl ratingChangeListener;

    /**
     * Bit 0x1 means ratingVale changed, 0x2 means the view model was replaced and 0x4 means a full
     * refresh; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    public FormFieldRatingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: 0 is the root LinearLayout, 1 the title, 2 the rating bar, 3
        // the description and 4 the error, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FormFieldRatingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ratingVale observable.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZRatingBar) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        this.description.setTag(null);
        this.error.setTag(null);
        this.formFieldRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets 0x4, which falls inside both masks tested in
                // executeBindings, so every view is updated.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls inside both masks, so replacing the view model rereads the static
            // properties as well as the rating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the current view model's
                // ratingVale.
                return onChangeViewModelRatingVale((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingVale(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRatingVale, int fieldId) {
        // Only a whole-object notification, the BR._all id that ObservableField.set reports, marks
        // the rating dirty; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpText = null;
        java.lang.Integer viewModelMaxRating = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRatingVale = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelMaxRating = 0;
        boolean viewModelErrorVisibility = false;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelTitleVisibility = false;
        int androidDatabindingViewDataBindingSafeUnboxViewModelRatingValeGet = 0;
        boolean viewModelHelpTextVisibility = false;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel.Companion.RatingChangeListener viewModelRatingChangeListenerForOnRatingChangedMViewModel = null;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel viewModel = mViewModel;
        java.lang.Integer viewModelRatingValeGet = null;
        int viewModelBgColor = 0;

        // Any pending bit enters this block, but the static properties are read only under 0x6; a
        // bare rating change (0x1) skips them.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null maxRating into 0, so such a view model leads to
                // setNumStars(0).
                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.maxRating
                    viewModelMaxRating = viewModel.getMaxRating();
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxRating)
                    androidDatabindingViewDataBindingSafeUnboxViewModelMaxRating = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxRating);
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.bgColor
                    viewModelBgColor = viewModel.getBgColor();

                    // One listener object is created lazily and reused across passes. setValue
                    // points it at the current view model and, since the view model is non-null
                    // here, returns the same object.
                    if (ratingChangeListener == null) {
                        ratingChangeListener = new RatingChangeListenerImpl();
                    }
                    viewModelRatingChangeListenerForOnRatingChangedMViewModel = ratingChangeListener.setValue(viewModel);
                }
            }


                if (viewModel != null) {
                    // read viewModel.ratingVale
                    viewModelRatingVale = viewModel.getRatingVale();
                }
                // Moves the change listener from the previous view model's ratingVale to the
                // current one; null just empties slot 0.
                updateRegistration(0, viewModelRatingVale);


                // A null observable, or one holding a null Integer, leaves the unboxed rating at
                // 0.
                if (viewModelRatingVale != null) {
                    // read viewModel.ratingVale.get()
                    viewModelRatingValeGet = viewModelRatingVale.get();
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ratingVale.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelRatingValeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingValeGet);
                }
        }
        // These views change only when the view model is replaced or on a full refresh. With a
        // null view model, they receive null text, false visibilities, 0 stars, tint 0 and a null
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            // setRatingBarChanged is a static adapter on CustomFormRatingViewModel that receives
            // the listener from above, or null when no view model is set.
            com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel.setRatingBarChanged(this.formFieldRating, viewModelRatingChangeListenerForOnRatingChangedMViewModel);
            this.formFieldRating.setNumStars(androidDatabindingViewDataBindingSafeUnboxViewModelMaxRating);
            com.zoho.backstageandroid.commons.views.ZRatingBar.setProgressBackgroundTint(this.formFieldRating, viewModelBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
        // The rating is reapplied on every pass, including a bare 0x1 from ratingVale. The int is
        // widened to the float that setRating takes, so 3 becomes 3.0.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.formFieldRating, androidDatabindingViewDataBindingSafeUnboxViewModelRatingValeGet);
        }
    }
    // Listener Stub Implementations
    public static class RatingChangeListenerImpl implements com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel.Companion.RatingChangeListener{
        /**
         * The view model that onRatingChanged forwards to; it is replaced on each setValue.
         */
        private com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel value;
        /**
         * Returning null for a null view model means the rating bar gets no listener rather than
         * one that would call through a null reference.
         */
        public RatingChangeListenerImpl setValue(com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRatingChanged(int rating) {
            // In the shown code, setValue is called only with a non-null view model, so value is
            // set whenever this listener has been handed out.
            value.updateRating(rating);
        }
    }
}
