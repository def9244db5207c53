package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;
import java.lang.reflect.Field;

/**
 * Bridge to the toolbar's menu view, its presenter and the presenter's submenu popup (members that
 * the real androidx classes keep package-private or private), for code outside androidx.
 */
public final class ToolbarAccess {
    private ToolbarAccess() {
    }

    public static ActionMenuView menuView(Toolbar toolbar) {
        return toolbar.mMenuView;
    }

    public static Presenter presenter(ActionMenuView menuView) {
        try {
            Field field = ActionMenuView.class.getDeclaredField("mPresenter");
            field.setAccessible(true);
            ActionMenuPresenter presenter = (ActionMenuPresenter) field.get(menuView);
            return presenter == null ? null : new Presenter(presenter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ShowableListMenu popupWindow(MenuPopupHelper helper) {
        return helper.getPopup();
    }

    /** An action menu view's presenter. */
    public static final class Presenter {
        private final ActionMenuPresenter presenter;

        Presenter(ActionMenuPresenter presenter) {
            this.presenter = presenter;
        }

        public boolean hideOverflowMenu() {
            return presenter.hideOverflowMenu();
        }

        public MenuPopupHelper getSubMenuPopup() {
            return presenter.mActionButtonPopup;
        }
    }
}
