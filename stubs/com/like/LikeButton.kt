// Stand-in for LikeButton (com.like.LikeButton), which no registry here serves: a plain view that
// the splash layout shows; the app calls none of its members.
package com.like

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LikeButton(context: Context, attrs: AttributeSet?) : View(context, attrs)
