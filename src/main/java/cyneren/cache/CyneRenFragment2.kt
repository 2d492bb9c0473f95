/*
 * Fragment that lists a day's programs for the stored channel in a RecyclerView. onCreate reads
 * the date argument and the channel, and onCreateView builds the list with an empty adapter.
 * onStart subscribes to the repository and onStop disposes that subscription, so the list reloads
 * each time the fragment starts. The presenter is paused before loading and resumed on subscribe.
 * It is paused again when either data or an error arrives.
 */
package cyneren.cache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.RecyclerBinding2
import app.channel2.ChannelDataEntry
import app.checkout5.SchedulerTransformers
import app.factory.program.CyneRenEntrySubcomponent
import app.factory.program.CyneRenModule
import app.factory.sales.ChannelPreferences
import app.fragment.BaseScreenFragment
import app.welraren.CyneRenRepository
import app.resources9.ResourceIds
import com.evtetra.CyneRen.entity.ProgramData
import com.evtetra.common.di.SubcomponentBuilderProvider
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class CyneRenFragment2 : BaseScreenFragment() {

    private var channelSettings: ChannelDataEntry? = null
    private var programAdapter: CyneRenAdapter? = null
    private var loadDisposable: Disposable? = null
    private var binding: RecyclerBinding2? = null

    @Inject
    lateinit var cyneRenRepository: CyneRenRepository

    @Inject
    lateinit var channelUtils: ChannelPreferences
    private var date: Date = Date()

    /**
     * Does nothing before onCreateView, because the adapter only exists from then on, so callers
     * must attach the listener after the view is built.
     */
    fun setOnProgramClickListener(
        mOnProgramClickListener: ProgramSelectionListener,
        keepScheduleItemSelected: Boolean
    ) {
        if (programAdapter != null) {
            programAdapter!!.setListener(mOnProgramClickListener)
            programAdapter!!.setKeepSelection(keepScheduleItemSelected)
        }
    }

    override fun getLayoutId(): Int = ResourceIds.cyneRenLayout

    /**
     * Fills channelUtils and cyneRenRepository using a module built from the fragment's context;
     * onCreate reads channelUtils, so this has to have run first.
     */
    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(CyneRenEntrySubcomponent.Builder::class.java) as CyneRenEntrySubcomponent.Builder)
            .setModule(CyneRenModule(requireContext()))
            .build()
            .inject(this)
    }

    override fun initToolbar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the current time when the arguments or the date entry are missing, for
        // example when the fragment is built without newInstance.
        date = arguments?.let { BundleCompat.getSerializable(it, "date", Date::class.java) } ?: Date()

        // Read once per instance and shared by the adapter and the repository query.
        channelSettings = channelUtils.getChannel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val recyclerBinding = RecyclerBinding2.inflate(inflater, container, false)
        binding = recyclerBinding

        val layoutManager = LinearLayoutManager(activity)
        recyclerBinding.recyclerView.layoutManager = layoutManager

        pausePresenter()
        // Starts empty; showPrograms fills it once the repository emits.
        programAdapter = CyneRenAdapter(requireContext(), channelSettings, emptyList())
        programAdapter?.setLayoutManager(layoutManager)
        recyclerBinding.recyclerView.adapter = programAdapter
        recyclerBinding.recyclerView.itemAnimator = DefaultItemAnimator()

        return recyclerBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding of the destroyed view; the adapter field is kept.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        loadPrograms()
    }

    override fun onStop() {
        super.onStop()

        // Stops the pending load so no result reaches the adapter while stopped; onStart
        // subscribes again.
        loadDisposable?.dispose()
    }

    @SuppressWarnings("CheckResult")
    private fun loadPrograms() {
        // doOnSubscribe resumes the presenter as the subscription begins, compose applies the
        // shared scheduler transformer, and success goes to showPrograms while failure goes to
        // showError.
        loadDisposable = cyneRenRepository.observePrograms(date, channelSettings!!)
            .doOnSubscribe { resumePresenter() }
            .compose(SchedulerTransformers.singleTransformer())
            .subscribe(this::showPrograms, this::showError)
    }

    private fun showPrograms(programs: List<ProgramData?>) {
        pausePresenter()
        programAdapter?.updatePrograms(programs)
        // Redraws all rows after the program list is replaced.
        programAdapter?.notifyDataSetChanged()
    }

    private fun showError(error: Throwable) {
        pausePresenter()
        // Only logs the error; the list keeps whatever it showed before.
        Timber.e(error, "Error retrieving data")
    }

    companion object {
        @JvmStatic
        fun newInstance(date: Date): CyneRenFragment2 {
            val cyneRenFragment = CyneRenFragment2()
            // Stores the date under the key that onCreate reads back.
            cyneRenFragment.arguments = bundleOf("date" to date)
            return cyneRenFragment
        }
    }
}
