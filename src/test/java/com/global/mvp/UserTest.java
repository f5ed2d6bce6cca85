/*
 * Covers the Mine tab and the screens it opens, against the users and sessions that PortalServer
 * keeps in memory. The tests cover registering and logging in through the app's own screens, a
 * user kept after the server forgets the session, server messages shown as toasts, logging out,
 * the update check, and the paged customer-service list. Robolectric only records started intents,
 * so start() builds each opened activity by hand.
 */
package com.global.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.contract.MineView;
import com.global.mvp.mvp.model.MineModel;
import com.global.mvp.mvp.presenter.MinePresenter;
import com.global.mvp.mvp.ui.activity.LoginActivity;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.RegisterActivity;
import com.global.mvp.mvp.ui.activity.ServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class UserTest extends PortalTest {

    @Test
    public void aRegisteredUserLogsInAndMineShowsTheName() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = showTab(main.get(), "Mine").getView();

        registerAndLogIn(main.get(), "alice", "secret");
        // The login happened in other activities, so MainActivity is paused and resumed before the
        // test waits for the name on Mine.
        main.pause().resume();

        waitFor("the name", () -> texts(mine).contains("alice"));
        assertFalse(texts(mine).contains("Log in"));

        // The new server has an empty session map, so ucenter answers code 0 with "not logged in".
        startServer(TEST_DATA); // a new server knows no session: the user info fails
        // A one-element array works as a mutable flag that the anonymous MineView can set, since a
        // captured local must be effectively final.
        boolean[] answered = {false};
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(main.get());
        // The presenter is built by hand from the app's component so its fetchUserInfo can be
        // called directly. Only hideLoading records that the answer came. Afterwards the kept user
        // must still be "alice": a failed user-info call does not clear it.
        new MinePresenter(new MineModel(app.repositoryManager(), app.gson(), app.application()), new MineView() {
            @Override
            public void showSwitchResult(SwitchV2 sw) {
            }

            @Override
            public void showMessage(String message) {
            }

            @Override
            public void showUserLogin(String name) {
            }

            @Override
            public void hideLoading() {
                answered[0] = true;
            }
        }, app.rxErrorHandler()).fetchUserInfo();
        waitFor("the answer", () -> answered[0]);
        assertEquals("alice", UserInfoManager.getInstance().getPersonInfo().getUser_login());
    }

    @Test
    public void aWrongPasswordOrATakenNameShowsTheServersMessage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, "Mine");
        registerAndLogIn(main, "bob", "secret");
        // Only the app's kept user is cleared; the server still knows bob, so the login below
        // reaches the password check.
        UserInfoManager.getInstance().clearInfo();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A wrong password gives the server's "wrong password" as a toast, and the login screen
        // must stay open and logged out.
        submit(login, "bob", "wrong", R.id.btn_login);
        waitFor("the answer", () -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserInfoManager.getInstance().isLogin());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // PortalServer's putIfAbsent finds bob already registered, so the second registration gets
        // "user name is taken".
        submit(register, "bob", "other", R.id.btn_register);
        waitFor("the answer", () -> "user name is taken".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void logOutBringsTheLoginEntryBack() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = showTab(main.get(), "Mine").getView();
        registerAndLogIn(main.get(), "carol", "secret");
        main.pause().resume();
        waitFor("the name", () -> texts(mine).contains("carol"));

        viewWithText(mine, "Log out").performClick();

        // This is read right after the click with no waitFor, so logging out must update Mine
        // synchronously.
        assertEquals("Log in", texts(mine).get(0));
        assertFalse(texts(mine).contains("carol"));
        assertFalse(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void theUpdateCheckSaysTheVersionIsCurrent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewWithText(showTab(main, "Mine").getView(), "Check for update").performClick();
        waitFor("the answer", () -> "This is the newest version".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customerServiceShowsItsEntriesAPageAtATime() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewWithText(showTab(main, "Mine").getView(), "Customer service").performClick();
        // The tap only records an intent; start() builds ServiceActivity from it.
        ServiceActivity service = (ServiceActivity) start(shadowOf(main).getNextStartedActivity());
        RecyclerView list = service.findViewById(R.id.recyclerView);
        waitFor("the first page", () -> rows(list, R.id.tv_title).size() == 10);
        assertEquals(HomeTest.titles("Help", 1, 10), rows(list, R.id.tv_title));

        // kefulist pages hold 10 entries. Reaching the last row must fetch page two, which brings
        // 2 more, for 12 rows: "Help 1" to "Help 12".
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("page two", () -> rows(list, R.id.tv_title).size() == 12);
        assertEquals(HomeTest.titles("Help", 1, 12), rows(list, R.id.tv_title));
    }

    /**
     * From Mine's login entry, through the register link, back to the login, as a user goes.
     */
    private static void registerAndLogIn(MainActivity main, String name, String password) throws Exception {
        // The "Log in" text is searched across the whole window, so Mine must be the tab that is
        // showing. The same login activity that opened the register screen takes the second
        // submit, after registration finishes.
        viewWithText(main.getWindow().getDecorView(), "Log in").performClick();
        LoginActivity login = (LoginActivity) start(shadowOf(main).getNextStartedActivity());
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = (RegisterActivity) start(shadowOf(login).getNextStartedActivity());

        submit(register, name, password, R.id.btn_register);
        waitFor("the registration", register::isFinishing);
        assertEquals("registered", ShadowToast.getTextOfLatestToast());
        submit(login, name, password, R.id.btn_login);
        waitFor("the login", login::isFinishing);
        assertEquals("login success", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoManager.getInstance().isLogin());
    }

    /**
     * Both the login and register screens use the et_username and et_password ids, which lets one
     * helper fill either.
     */
    private static void submit(Activity screen, String name, String password, int button) {
        ((EditText) screen.findViewById(R.id.et_username)).setText(name);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(button).performClick();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }
}
