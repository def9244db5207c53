// Short names under which the app's compiled code names appcompat's menu types (a served
// library); they are the real ones.
package menu

typealias MenuCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
