/*
 * Hosts sign-in and registration in one NavHostFragment and builds its navigation graph in code:
 * five fragment destinations, with the start picked from the intent. The fragments move between
 * steps by navigating to these destination ids. Every id they navigate to must therefore be added
 * here, or navigation to it fails at runtime.
 */
package st.sapphire.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.jewellerymaker.R;

/**
 * Full-screen sign-in and registration. Its fragments share one activity-scoped AuthViewModel
 * (through ViewModelStoreProvider and ViewModelFactoryProvider) and move between the steps of the
 * navigation graph built here.
 */
public final class ActivityAuth extends AppCompatActivity {
    /**
     * Intent extra key holding an int; when it is absent the value read is 0, which opens sign-in.
     */
    public static final String IK_REQUESTED_METHOD = "st.sapphire.auth.ActivityAuth.IK_REQUESTED_METHOD";
    /** IK_REQUESTED_METHOD value that opens registration (the login dialog sends it); others open sign-in. */
    public static final int METHOD_REGISTER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // The cast assumes the fragment at auth_nav_host in activity_auth is a NavHostFragment;
        // any other type throws here.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.auth_nav_host);
        NavController navController = host.getNavController();
        NavigatorProvider provider = navController.getNavigatorProvider();
        // The graph and its destinations take their navigators from the same controller's
        // provider, so they share that controller.
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        addStep(graph, provider, R.id.fragmentRegisterNames, FragmentAuthRegisterNames.class);
        addStep(graph, provider, R.id.fragmentRegisterOrderId, FragmentAuthRegisterOrderId.class);
        addStep(graph, provider, R.id.fragmentRegisterEmail, FragmentAuthRegisterEmail.class);
        addStep(graph, provider, R.id.fragmentLogin, FragmentAuthLogin.class);
        addStep(graph, provider, R.id.fragmentForgotPassword, FragmentAuthForgotPassword.class);
        // Example: an extra of 1 starts at fragmentRegisterNames; 0, a missing extra or any other
        // number starts at fragmentLogin.
        int method = getIntent().getIntExtra(IK_REQUESTED_METHOD, 0);
        graph.setStartDestination(method == METHOD_REGISTER ? R.id.fragmentRegisterNames : R.id.fragmentLogin);
        // The start destination is set before the graph is handed over, because the controller
        // opens the start destination when the graph is set.
        navController.setGraph(graph, null);
    }

    /**
     * Adds one destination under the given id; FragmentNavigator creates the fragment from its
     * class name, so each step needs a no-argument constructor.
     */
    private static void addStep(NavGraph graph, NavigatorProvider provider, int id, Class<? extends Fragment> fragmentClass) {
        FragmentNavigator.Destination destination = new FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator.class));
        destination.setId(id);
        destination.setClassName(fragmentClass.getName());
        graph.addDestination(destination);
    }
}
