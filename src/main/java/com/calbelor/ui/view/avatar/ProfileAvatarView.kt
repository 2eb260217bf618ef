/*
 * Avatar view showing a round photo, a name and a social network icon placed on a circle around
 * the photo. Init inflates the layout and reads layoutType. onFinishInflate then scales every
 * default dimension by that type's factor, so layoutType must already be set, which init ensures.
 * bindTo fills in the content from a view model.
 */
package com.calbelor.ui.view.avatar

import android.content.Context
import android.graphics.Color as AndroidColor
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getSize
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.calbelor.ui.view.R
import kotlinx.android.synthetic.main.hl_view_profile_avatar.view.*

class ProfileAvatarView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  // Multiplier for every default size below; EXPANDED doubles the photo, icon, padding, border and
  // text size.
  enum class LayoutType(val scaleFactor: Int) {
    COLLAPSED(1),
    EXPANDED(2),
  }

  lateinit var layoutType: LayoutType

  init {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
      .inflate(R.layout.hl_view_profile_avatar, this, true)

    context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileAvatarView, 0, 0).apply {
      // The attribute is used as an ordinal: 0 gives COLLAPSED and 1 gives EXPANDED, and a missing
      // attribute falls back to COLLAPSED.
      layoutType = LayoutType.values()[getInt(R.styleable.ProfileAvatarView_layoutType, 0)]
      recycle()
    }
  }

  fun bindTo(viewModel: ProfileAvatarViewModel) {
    nameView.text = viewModel.name
    photoView.setImageURI(viewModel.photoUrl)
    socialNetworkIconView.setImageResource(viewModel.socialNetworkStyle.icon)
    socialNetworkIconView.setBackgroundColor(getColor(viewModel.socialNetworkStyle.backgroundColor))
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    setUpLayout()
  }

  // Scales the default avatar dimensions by the current layout type.
  private fun setUpLayout() = with(photoView.layoutParams) {
    // With a default photo size of 40 px, EXPANDED gives an 80 px square.
    width = getSize(R.dimen.hl_profile_avatar_default_photo_size) * layoutType.scaleFactor
    height = getSize(R.dimen.hl_profile_avatar_default_photo_size) * layoutType.scaleFactor
    photoView.setLayoutParams(this)

    val roundingParams = RoundingParams.asCircle()
    (photoView.hierarchy as GenericDraweeHierarchy).setRoundingParams(roundingParams)

    (socialNetworkIconView.layoutParams as ConstraintLayout.LayoutParams).apply {
      width = getSize(R.dimen.hl_profile_avatar_default_social_network_icon_size) * layoutType.scaleFactor
      height = getSize(R.dimen.hl_profile_avatar_default_social_network_icon_size) * layoutType.scaleFactor
      // The size is halved before scaling, so a 41 px photo gives 20 × 2 = 40 px; ConstraintLayout
      // circular positioning puts the icon's centre on a circle of that radius.
      circleRadius = (getSize(R.dimen.hl_profile_avatar_default_photo_size) / 2) * layoutType.scaleFactor
      socialNetworkIconView.setLayoutParams(this)
    }
    with(socialNetworkIconView) {
      // The qualified receiver makes getSize resolve against the avatar view rather than the icon
      // inside with.
      val padding =
        this@ProfileAvatarView.getSize(R.dimen.hl_profile_avatar_default_social_network_icon_padding) * layoutType.scaleFactor
      setPadding(padding, padding, padding, padding)
      setBorderColor(AndroidColor.WHITE)
      setBorderWidth(
        this@ProfileAvatarView.getSize(R.dimen.hl_profile_avatar_default_social_network_icon_border_width) * layoutType.scaleFactor
      )
    }

    // The pixel unit applies the scaled value without any further density conversion.
    nameView.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      getSize(R.dimen.hl_profile_avatar_default_name_text_size).toFloat() * layoutType.scaleFactor
    )
  }
}
