/*
 * Keeps topic subscriptions, the local topic table and Android notification channels in agreement
 * with the push service. On API 26 and later the notification channels are the source of truth.
 * Their importance becomes subscribe flags, the flags are sent to the service, and the returned
 * topics are written back as channels. On older versions the stored topics play that role, and the
 * service's reply replaces the table. createFallbackTopiclist seeds both stores from the service's
 * available topics, and service errors are logged, not thrown.
 */
package no.selrilia.commonapp.cnp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import no.selrilia.commonapp.R
import no.selrilia.commonapp.topic.Topic
import no.selrilia.commonapp.topic.TopicDao
import no.selrilia.commonapp.topic.TopicList

class CnpRepository(
    private val service: CnpPushService,
    private val topicDao: TopicDao,
    private val context: Context
) {

    val alltopics = topicDao.getAllFlow()

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each topic becomes a channel keyed by its id. The subscribe flag survives only as the
     * channel's importance, which importanceToSubscribe later reads back.
     */
    private fun addNotificationChannel(topics: List<Topic>) {
        topics.forEach { topic ->
            val name = topic.title
            val importance = resolveImportanceLevel(topic)
            val channel = NotificationChannel(topic.id, name, importance)
            if (topic.description != null) {
                channel.description = topic.description
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun importanceToSubscribe(channel: NotificationChannel): Boolean {
        // Only IMPORTANCE_NONE, the importance a blocked channel reports, reads as unsubscribed. A
        // channel the user lowered to IMPORTANCE_LOW still counts as subscribed.
        return when (channel.importance) {
            NotificationManager.IMPORTANCE_NONE -> false
            else -> true
        }
    }

    /**
     * This is the inverse of importanceToSubscribe: subscribe true gives IMPORTANCE_DEFAULT and
     * anything else gives IMPORTANCE_NONE, so a round trip through a channel keeps the flag.
     */
    private fun resolveImportanceLevel(topic: Topic) =
        when (topic.subscribe) {
            true -> NotificationManager.IMPORTANCE_DEFAULT
            else -> NotificationManager.IMPORTANCE_NONE
        }


    private suspend fun subscribeAndUpdateAPI26AndBeyond(deviceToken: String) {
        val topicListedFromNotificationManager = topicsFromNotificationManager()
        val topiclist = TopicList(
            applicationId = context.getString(R.string.cnp_applicationId),
            topics = topicListedFromNotificationManager
        )
        when (val result = service.updateSubscribedTopics(deviceToken, topiclist)) {
            is NetworkResponse.Success -> {
                // A reply without topics leaves the channels untouched, and this path never writes
                // the local table.
                result.body.topics?.let {
                    addNotificationChannel(it)
                }
            }
            is NetworkResponse.Error -> Log.e(TAG, "subscribeAndUpdate ${result.error}")
        }
    }

    private suspend fun subscribeAndUpdateOld(deviceToken: String) {
        val currentSubscribedTopics = topicDao.getAll()
        val topiclist = TopicList(
            applicationId = context.getString(R.string.cnp_applicationId),
            topics = currentSubscribedTopics
        )
        when (val result = service.updateSubscribedTopics(deviceToken, topiclist)) {
            is NetworkResponse.Success -> {
                result.body.topics?.let {
                    // The whole table is replaced by the service's reply, so any topic the reply
                    // omits is dropped locally.
                    topicDao.deleteAllAndInsert(it)
                }
            }
            is NetworkResponse.Error -> Log.e(TAG, "subscribeAndUpdate ${result.error}")
        }
    }

    private fun topicsFromNotificationManager(): List<Topic>? {
        // Channel descriptions are not carried over, so every topic built here has a null
        // description. A null channel list is passed on as a null topic list.
        return notificationManager.notificationChannels?.map {
            Topic(
                it.id,
                importanceToSubscribe(it),
                it.name as String,
                null
            )
        }
    }

    /**
     * Fetches the topics available for this application, replaces the stored
     * topics with them and creates their notification channels.
     */
    suspend fun createFallbackTopiclist() {
        val topicList = service.listAvailableTopics(
            TopicList(
                applicationId = context.getString(R.string.cnp_applicationId)
            )
        )
        when (topicList) {
            is NetworkResponse.Success -> {
                topicList.body.topics?.let {
                    // The table is replaced before channels are created, so pre-26 devices still
                    // get the stored topics.
                    topicDao.deleteAllAndInsert(it)
                    /** Notification channels exist only from API 26. */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        addNotificationChannel(it)
                    }
                }
            }
            is NetworkResponse.Error -> {
                Log.e(TAG, "createFallbackTopiclist ${topicList.error}")
            }
        }
    }

    suspend fun insertTopic(topic: Topic) {
        topicDao.insert(topic)
    }

    /**
     * Unlike subscribeAndUpdate, this always takes the channel-based path and does not check the
     * SDK version.
     */
    suspend fun subscribeAgain(deviceToken: String) {
        subscribeAndUpdateAPI26AndBeyond(deviceToken)
    }

    suspend fun subscribeAndUpdate(deviceToken: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            subscribeAndUpdateAPI26AndBeyond(deviceToken)
        } else {
            subscribeAndUpdateOld(deviceToken)
        }
    }

    suspend fun unsubscribeAndClear(deviceToken: String) {
        // Only the server-side subscription is removed, and stored topics and channels stay as
        // they are.
        service.deleteSubscription(deviceToken)
    }

    suspend fun updateSubscribeStatusById(id: String, status: Boolean) {
        topicDao.updateSubscribeStatusById(id, status)
    }

    companion object {
        const val TAG = "CnpRepository"
    }
}
