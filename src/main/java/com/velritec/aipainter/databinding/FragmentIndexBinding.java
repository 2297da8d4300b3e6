/*
 * Collects typed references to the views of the index screen so the screen's code can reach them
 * as public final fields. Every view comes in through the single constructor, which stores each
 * one and then points a second set of eleven fields at some of those same objects. Code using
 * either name therefore reaches the same widget. Instances are built only through the constructor,
 * so the caller must already hold every view before creating the binding. getRoot returns the
 * outer LinearLayout.
 */
package com.velritec.aipainter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priratra.aipainter.ui.view.CircleImageView;

public final class FragmentIndexBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The constructor also stores this TextView in vipHint, so both fields refer to one view.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Also reachable as advancedSetting, which holds this same LinearLayout.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final SwitchCompat visibilitySwitch;

    /**
     * Shared with the artist field; both hold this RecyclerView.
     */
    @NonNull
    public final RecyclerView tagRecyclerView;

    @NonNull
    public final FrameLayout tagContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final FrameLayout styleContainer;

    @NonNull
    public final TextView styleTitleText;

    /**
     * Also stored in atmospheres, so adapters set through either name land on this list.
     */
    @NonNull
    public final RecyclerView styleRecyclerView;

    @NonNull
    public final FrameLayout ideaContainer;

    /**
     * Also stored in compositionLight, which is this same RecyclerView.
     */
    @NonNull
    public final RecyclerView ideaRecyclerView;

    @NonNull
    public final FrameLayout worksContainer;

    @NonNull
    public final TextView worksTitleText;

    @NonNull
    public final ImageView addImage;

    /**
     * promptInput refers to this same edit text, so text read through either name is identical.
     */
    @NonNull
    public final AppCompatEditText promptEditText;

    @NonNull
    public final RecyclerView worksRecyclerView;

    /**
     * Also exposed as vipEntry; a click listener set through either field replaces one set through
     * the other.
     */
    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout vipLayout;

    @NonNull
    public final TextView vipTitleText;

    @NonNull
    public final TextView vipPriceText;

    @NonNull
    public final TextView vipOriginalPriceText;

    @NonNull
    public final TextView vipDayText;

    @NonNull
    public final ImageView vipImage;

    /**
     * Also stored in paintingSpecies; both names hold this one RecyclerView.
     */
    @NonNull
    public final RecyclerView bannerRecyclerView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView bannerTitleText;

    /**
     * previewLayout is this same FrameLayout.
     */
    @NonNull
    public final FrameLayout downloadContainer;

    /**
     * uploadLayout is this same FrameLayout.
     */
    @NonNull
    public final FrameLayout shareContainer;

    /**
     * previewImage holds this same CircleImageView.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RadioButton radioOptionOne;

    @NonNull
    public final RadioButton radioOptionTwo;

    @NonNull
    public final RadioButton radioOptionThree;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final FrameLayout footerContainer;

    /**
     * Declared as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView footerRecyclerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView footerImage;

    @NonNull
    public final TextView footerTitleText;

    @NonNull
    public final FrameLayout bottomContainer;
    // the same views under the names other callers use
    public final LinearLayout advancedSetting;
    public final RecyclerView artist;
    public final RecyclerView atmospheres;
    public final RecyclerView compositionLight;
    public final RecyclerView paintingSpecies;
    public final AppCompatEditText promptInput;
    public final FrameLayout previewLayout;
    public final FrameLayout uploadLayout;
    public final CircleImageView previewImage;
    public final TextView vipHint;
    public final ImageView vipEntry;

    /**
     * Arguments must arrive in exactly this order; many neighbours share a type, such as the
     * TextView, RecyclerView and FrameLayout parameters, so swapping two of them still compiles
     * but binds the wrong widget to a field.
     */
    public FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull LinearLayout headerLayout, @NonNull SwitchCompat visibilitySwitch,
            @NonNull RecyclerView tagRecyclerView, @NonNull FrameLayout tagContainer,
            @NonNull TextView emptyText, @NonNull FrameLayout styleContainer,
            @NonNull TextView styleTitleText, @NonNull RecyclerView styleRecyclerView,
            @NonNull FrameLayout ideaContainer, @NonNull RecyclerView ideaRecyclerView,
            @NonNull FrameLayout worksContainer, @NonNull TextView worksTitleText,
            @NonNull ImageView addImage, @NonNull AppCompatEditText promptEditText,
            @NonNull RecyclerView worksRecyclerView, @NonNull ImageView clearImage,
            @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout vipLayout, @NonNull TextView vipTitleText,
            @NonNull TextView vipPriceText, @NonNull TextView vipOriginalPriceText,
            @NonNull TextView vipDayText, @NonNull ImageView vipImage,
            @NonNull RecyclerView bannerRecyclerView, @NonNull FrameLayout bannerContainer,
            @NonNull TextView bannerTitleText, @NonNull FrameLayout downloadContainer,
            @NonNull FrameLayout shareContainer, @NonNull CircleImageView avatarImage,
            @NonNull RadioButton radioOptionOne, @NonNull RadioButton radioOptionTwo,
            @NonNull RadioButton radioOptionThree, @NonNull RadioGroup optionGroup,
            @NonNull FrameLayout footerContainer, @NonNull View dividerView,
            @NonNull RecyclerView footerRecyclerView, @NonNull TextView footerText,
            @NonNull ImageView footerImage, @NonNull TextView footerTitleText,
            @NonNull FrameLayout bottomContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.visibilitySwitch = visibilitySwitch;
        this.tagRecyclerView = tagRecyclerView;
        this.tagContainer = tagContainer;
        this.emptyText = emptyText;
        this.styleContainer = styleContainer;
        this.styleTitleText = styleTitleText;
        this.styleRecyclerView = styleRecyclerView;
        this.ideaContainer = ideaContainer;
        this.ideaRecyclerView = ideaRecyclerView;
        this.worksContainer = worksContainer;
        this.worksTitleText = worksTitleText;
        this.addImage = addImage;
        this.promptEditText = promptEditText;
        this.worksRecyclerView = worksRecyclerView;
        this.clearImage = clearImage;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.vipLayout = vipLayout;
        this.vipTitleText = vipTitleText;
        this.vipPriceText = vipPriceText;
        this.vipOriginalPriceText = vipOriginalPriceText;
        this.vipDayText = vipDayText;
        this.vipImage = vipImage;
        this.bannerRecyclerView = bannerRecyclerView;
        this.bannerContainer = bannerContainer;
        this.bannerTitleText = bannerTitleText;
        this.downloadContainer = downloadContainer;
        this.shareContainer = shareContainer;
        this.avatarImage = avatarImage;
        this.radioOptionOne = radioOptionOne;
        this.radioOptionTwo = radioOptionTwo;
        this.radioOptionThree = radioOptionThree;
        this.optionGroup = optionGroup;
        this.footerContainer = footerContainer;
        this.dividerView = dividerView;
        this.footerRecyclerView = footerRecyclerView;
        this.footerText = footerText;
        this.footerImage = footerImage;
        this.footerTitleText = footerTitleText;
        this.bottomContainer = bottomContainer;
        // The alias assignments run after the primary fields and copy the same parameters, so each
        // alias holds the identical reference. Because every field is final, an alias can never be
        // pointed somewhere else later.
        this.advancedSetting = headerLayout;
        this.artist = tagRecyclerView;
        this.atmospheres = styleRecyclerView;
        this.compositionLight = ideaRecyclerView;
        this.paintingSpecies = bannerRecyclerView;
        this.promptInput = promptEditText;
        this.previewLayout = downloadContainer;
        this.uploadLayout = shareContainer;
        this.previewImage = avatarImage;
        // vipHint shares the title TextView and vipEntry the clear ImageView, so changing text or
        // visibility through these names changes titleText and clearImage.
        this.vipHint = titleText;
        this.vipEntry = clearImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
