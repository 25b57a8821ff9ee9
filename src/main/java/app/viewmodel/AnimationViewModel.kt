package app.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Application
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.wallet.SingleLiveEvent
import com.teltavel.wallet.R
import com.teltavel.wallet.model.TextureViewSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.calnedor.database.dao.AccountDao
import typer.TyperCompleteListener
import typer.TyperView

/**
 * View model of the splash screen. It plays the background video on the screen's TextureView and
 * looks up whether any account exists. With accounts, the success mark fades in and the main area
 * opens; without, the welcome texts are typed out and the create and restore buttons show.
 */
class AnimationViewModel(
    application: Application,
    private val accountDao: AccountDao
) : AndroidViewModel(application), TyperCompleteListener, TextureView.SurfaceTextureListener {

    // Fields are read by the splash binding.
    @JvmField val titleText = MutableLiveData<CharSequence>()
    @JvmField val descriptionText = MutableLiveData<CharSequence>()
    @JvmField val titleVisibility = MutableLiveData(View.GONE)
    @JvmField val descriptionVisibility = MutableLiveData(View.GONE)
    @JvmField val descriptionTranslation = MutableLiveData(0f)
    @JvmField val logoVisibility = MutableLiveData(View.VISIBLE)
    @JvmField val buttonsVisibility = MutableLiveData(View.GONE)
    @JvmField val loadingVisible = MutableLiveData(true)
    @JvmField val successAlpha = MutableLiveData(0f)
    @JvmField val successTranslation = MutableLiveData(0f)
    @JvmField val textureSize = MutableLiveData<TextureViewSize>()

    // The create button leads to the intro pages, the restore button to the restore flow.
    @JvmField val continueClick = SingleLiveEvent<Unit>()
    @JvmField val backClick = SingleLiveEvent<Unit>()
    val navigateToTermsOfService = continueClick
    val navigateToRestoreFlow = backClick
    val navigateToMainEvent = SingleLiveEvent<Unit>()

    /**
     * Ends the success animation by opening the main area.
     */
    @JvmField val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            navigateToMainEvent.value = Unit
        }
    }

    var videoInternal: MediaPlayer? = null
    var videoIsLoaded = false
    var mediaShouldBeStarted = false

    init {
        viewModelScope.launch {
            val hasAccounts = withContext(Dispatchers.IO) {
                accountDao.getAllAccounts().isNotEmpty()
            }
            loadingVisible.value = false
            if (hasAccounts) {
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 600L
                    startDelay = 400L
                    addUpdateListener {
                        val fraction = it.animatedValue as Float
                        successAlpha.value = fraction
                        successTranslation.value = (1f - fraction) * 100f
                    }
                    addListener(animatorListener)
                    start()
                }
            } else {
                titleVisibility.value = View.VISIBLE
                titleText.value = getApplication<Application>().getText(R.string.splash_text)
            }
        }
    }

    /**
     * The title has been typed out: the description follows, sliding up, and the buttons show.
     */
    override fun onComplete(typer: TyperView) {
        descriptionVisibility.value = View.VISIBLE
        descriptionText.value = getApplication<Application>().getText(R.string.splash_text_account)
        ValueAnimator.ofFloat(100f, 0f).apply {
            duration = 300L
            addUpdateListener { descriptionTranslation.value = it.animatedValue as Float }
            start()
        }
        buttonsVisibility.value = View.VISIBLE
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val app = getApplication<Application>()
        videoIsLoaded = false
        videoInternal = MediaPlayer().apply {
            setSurface(Surface(surface))
            setDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.splash_video}"))
            isLooping = true
            setOnPreparedListener { player ->
                videoIsLoaded = true
                textureSize.value = TextureViewSize.centerCrop(player.videoWidth, player.videoHeight, width, height)
                if (mediaShouldBeStarted) {
                    player.start()
                }
            }
            prepareAsync()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    // The player is stopped and released by the splash screen when its view goes.
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
