// Names under which the app's compiled code reads members of appcompat's toolbar classes and
// media3's Format (served libraries); each hands on to the real member (the toolbar ones through
// ToolbarAccess).
@file:JvmName("ToolbarNames")

package app.core2

import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.view.menu.ShowableListMenu
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.DecorToolbar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ToolbarAccess
import androidx.media3.common.Format

val DecorToolbar.toolbar: Toolbar get() = viewGroup as Toolbar

val Toolbar.menuView: ActionMenuView? get() = ToolbarAccess.menuView(this)

val ActionMenuView.u: ToolbarAccess.Presenter? get() = ToolbarAccess.presenter(this)

val MenuPopupHelper.popupWindow: ShowableListMenu get() = ToolbarAccess.popupWindow(this)

val Format.m: String? get() = containerMimeType
