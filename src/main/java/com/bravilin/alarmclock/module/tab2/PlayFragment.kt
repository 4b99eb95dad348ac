/*
 * Plays one voice's sound from the app assets with MediaPlayer. initView reads the Voice argument,
 * prepares the player synchronously from the asset file, sizes the seek bar to the duration, and
 * then sets isPlaying to true. The observer on isPlaying is what starts or pauses the player, so
 * the play button only flips that LiveData. A ticker that reposts itself on the seek bar keeps the
 * position shown until release, which both back and view destruction call to stop the ticker and
 * free the player.
 */
package com.bravilin.alarmclock.module.tab2

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.bravilin.alarmclock.data.bean.Voice
import com.bravilin.alarmclock.databinding.FragmentPlayBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Plays a voice's sound: play/pause, 30 s steps (in the binding), a seek bar that follows. */
class PlayFragment : MYBaseFragment<FragmentPlayBinding, PlayViewModel>() {
    override val viewModel by viewModel<PlayViewModel>()
    var mediaPlayer: MediaPlayer? = null

    /** Moves the seek bar and the current time with the player, twice a second. */
    private val ticker = object : Runnable {
        override fun run() {
            showPosition()
            binding.seekbar.postDelayed(this, 500)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Without a Voice argument the page stays empty: no player is made and the ticker never
        // starts.
        val voice = arguments?.getParcelable<Voice>(INTENT_VOICE) ?: return
        viewModel.voice = voice
        binding.setPage(this)
        binding.setViewModel(viewModel)
        binding.tvName.text = voice.name
        val player = MediaPlayer()
        requireContext().assets.openFd(voice.url).use { player.setDataSource(it) }
        player.prepare()
        player.setOnSeekCompleteListener { showPosition() }
        player.setOnCompletionListener { viewModel.isPlaying.value = false }
        mediaPlayer = player
        binding.seekbar.max = player.duration
        binding.tvDuration.text = format(player.duration)
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek; the ticker's own progress updates arrive with
                // fromUser false and are ignored.
                if (fromUser) mediaPlayer?.seekTo(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.ivIsPlaying.setOnClickListener { viewModel.isPlaying.value = viewModel.isPlaying.value != true }
        // This is set before observing, so the observer's first delivery starts playback.
        viewModel.isPlaying.value = true
        viewModel.isPlaying.observe(viewLifecycleOwner) { if (it) mediaPlayer?.start() else mediaPlayer?.pause() }
        ticker.run()
    }

    private fun showPosition() {
        val position = mediaPlayer?.currentPosition ?: return
        binding.seekbar.progress = position
        binding.tvCurrent.text = format(position)
    }

    /**
     * Minutes do not wrap: 3725000 ms gives "62:05".
     */
    private fun format(ms: Int) = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)

    override fun onClickBack() {
        release()
        super.onClickBack()
    }

    override fun onDestroyView() {
        release()
        super.onDestroyView()
    }

    private fun release() {
        binding.seekbar.removeCallbacks(ticker)
        mediaPlayer?.release()
        // Clearing the field makes showPosition and the seek listener do nothing after release.
        mediaPlayer = null
    }

    companion object {
        const val INTENT_VOICE = "INTENT_VOICE"
    }
}
