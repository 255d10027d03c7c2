/*
 * Builds its list in onViewCreated from three parts: a recycler with a list adapter, a view model
 * picked by the page argument, and a flow of authors turned into rows on each emission. The page
 * number travels in the fragment arguments set by newInstance. A fragment the system recreates
 * with its no-argument constructor therefore reads the same page.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.fragments.AboutDevelopersViewModel;
import com.zentano.terlauncher.ui.fragments.AboutThanksViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One page of the about screen: the authors of the page's list (argument "page": 0 developers,
 * 1 thanks), each opening its link when tapped.
 */
public final class AuthorsFragment extends Fragment {
    public AuthorsFragment() {
        super(R.layout.tl_fragment_authors);
    }

    public static AuthorsFragment newInstance(int page) {
        AuthorsFragment fragment = new AuthorsFragment();
        Bundle arguments = new Bundle();
        // Arguments are kept across recreation, which a constructor parameter would not survive.
        arguments.putInt("page", page);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.items_list);
        AuthorViewBinder adapter = new AuthorViewBinder(AuthorsProvider.INSTANCE, null, 6);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        int page = requireArguments().getInt("page");
        Context context = requireContext().getApplicationContext();
        // The tab's own view model reads its authors: developers, or youtubers, thanks and
        // translators one after another.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is not checked, because the page alone picks the model. The get calls
                // below ask for the matching class.
                return (T) (page == 0 ? new AboutDevelopersViewModel(context) : new AboutThanksViewModel(context));
            }
        };
        Flow authors;
        if (page == 0) {
            // ViewModelProvider keeps one model per class for this fragment, so a configuration
            // change reuses the same model.
            authors = new ViewModelProvider(this, factory).get(AboutDevelopersViewModel.class).getDevelopers();
        } else {
            AboutThanksViewModel thanks = new ViewModelProvider(this, factory).get(AboutThanksViewModel.class);
            // combine waits until each source has emitted, then emits on every change, always in
            // the order youtubers, thanks, translators.
            authors = FlowKt.combine(thanks.getYoutubers(), thanks.getThanks(), thanks.getTranslators(), (youtubers, others, translators, continuation) -> {
                ArrayList all = new ArrayList((List) youtubers);
                all.addAll((List) others);
                all.addAll((List) translators);
                return all;
            });
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with the next view.
        FlowKt.launchIn(FlowKt.onEach(authors, (shown, continuation) -> {
            adapter.submitList(toItems((List) shown));
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    /** Authors as list rows; a file that is no web address is an image in the app's assets. */
    private static List<IconLinkItem> toItems(List<Author> authors) {
        ArrayList<IconLinkItem> items = new ArrayList<>(authors.size());
        for (Author author : authors) {
            String iconUrl = null;
            if (author.file.length() > 0) {
                iconUrl = author.file.startsWith("http") ? author.file : "file:///android_asset/" + author.file;
            }
            items.add(new IconLinkItem(author.name, author.color, author.link, iconUrl, author.iconHeight));
        }
        return items;
    }
}
