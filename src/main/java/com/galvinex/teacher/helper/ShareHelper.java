/*
 * Moves images out of the app, either into the device gallery or into RongIM conversations. Each
 * public entry point writes the image to a PNG in the cache share folder on a background thread
 * through an RxJava Observable, then continues on the main thread. Each reports the outcome as a
 * boolean through ResultCallBack. Saving finishes in the observer, while chat sharing hands a
 * file-URI image message to IMCenter and lets the send callbacks report success or failure.
 */
package com.galvinex.teacher.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.utils.helper.OpenChatHelper;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * All members are static, and the class holds no state.
 */
public class ShareHelper {

    /**
     * 保存base64图片
     */
    public static void saveImg(Context context, String base64, ResultCallBack resultCallBack) {
        // The file is decoded and written on a new thread, and any decoding or write exception
        // ends in onError, which reports false.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // The emitter never completes, so onComplete is never called and the flow ends
                // through onNext or onError only.
                emitter.onNext(saveImgToLocalFile(base64));
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(File file) {
                // With a null context, nothing is reported at all. A FileNotFoundException shows a
                // toast and reports false.
                if (context != null) {
                    try {
                        // Copies the cached file into the system image store, and the broadcast
                        // then asks the media scanner to scan the cached file's URI.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        //最后通知图库更新
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                        // true is reported only after both the store insert and the scan broadcast
                        // have been issued.
                        if (resultCallBack != null) {
                            resultCallBack.onResult(true);
                        }
                    } catch (FileNotFoundException e) {
                        ToastUtil.getInstance().show(context, "保存失败");
                        e.printStackTrace();
                        if (resultCallBack != null) {
                            resultCallBack.onResult(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resultCallBack != null) {
                    resultCallBack.onResult(false);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 分享图片到会话
     *
     * @param bitmap
     * @param conversationId
     * @param conversationType
     */
    public static void shareImgToChatGroup(Bitmap bitmap, String conversationId, Conversation.ConversationType conversationType, ResultCallBack resultCallBack) {
        // onNext only marks that the send has started; the send callbacks report the outcome.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Saving and message building run on the io scheduler. An exception here skips the
                // send and ends in onError, which reports false.
                File file = saveImgToLocalFile(bitmap);
                Message sendMessage = createImageMessage(file, conversationId, conversationType);
                // No result is known when this call returns: onSuccess or onError later reports
                // true or false, while onAttached, onProgress and onCanceled report nothing.
                IMCenter.getInstance().sendMediaMessage(sendMessage, null, null, new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        Log.i("pq", "message send success");
                        if (resultCallBack != null) {
                            resultCallBack.onResult(true);
                        }
                    }

                    @Override
                    public void onProgress(Message message, int i) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Log.i("pq", "message send onError:" + errorCode);
                        if (resultCallBack != null) {
                            resultCallBack.onResult(false);
                        }

                    }

                    @Override
                    public void onCanceled(Message message) {
                    }
                });
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String str) {
            }

            @Override
            public void onError(Throwable e) {
                // Reached when subscribe throws, for example on a failed save, so false comes from
                // here instead of from the send callbacks.
                e.printStackTrace();
                if (resultCallBack != null) {
                    resultCallBack.onResult(false);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 分享图片到会话
     *
     * @param base64
     * @param conversationId
     * @param conversationType
     */
    public static void shareImgToChatGroup(String base64, String conversationId, Conversation.ConversationType conversationType, ResultCallBack resultCallBack) {
        // Same flow as the Bitmap overload, except that the image arrives as base64 and is decoded
        // first, and success is reported only by the send callback.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Base64 input goes through the decoding overload of saveImgToLocalFile, so
                // malformed text fails here and is reported as false through onError.
                File file = saveImgToLocalFile(base64);
                Message sendMessage = createImageMessage(file, conversationId, conversationType);
                IMCenter.getInstance().sendMediaMessage(sendMessage, null, null, new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        Log.i("pq", "message send success");
                        if (resultCallBack != null) {
                            resultCallBack.onResult(true);
                        }
                    }

                    @Override
                    public void onProgress(Message message, int i) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Log.i("pq", "message send onError:" + errorCode);
                        if (resultCallBack != null) {
                            resultCallBack.onResult(false);
                        }

                    }

                    @Override
                    public void onCanceled(Message message) {
                    }
                });
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String str) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (resultCallBack != null) {
                    resultCallBack.onResult(false);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 创建会话类消息
     *
     * @param base64
     * @param conversation
     * @return
     */
    private static Message createImageMessage(String base64, Conversation conversation) {
        // Builds a message from base64 image data instead of a file, taking the target ID and
        // conversation type from the given Conversation.
        ImageMessage imageMessage = ImageMessage.obtain();
        imageMessage.setBase64(base64);
        Message msg = new Message();
        msg.setTargetId(conversation.getTargetId());
        msg.setContent(imageMessage);
        msg.setConversationType(conversation.getConversationType());
        return msg;
    }


    /**
     * 保存base64图片到本地
     *
     * @param base64File
     * @return
     */
    private static File saveImgToLocalFile(String base64File) {
        byte[] decode;
        // Only a PNG data URI prefix is stripped. Input of the form
        // data:image/png;base64,<payload> is split at commas and only the second piece is decoded,
        // and a prefix with no comma makes split[1] throw. Any other input, including other data
        // URI types, is decoded whole.
        if (base64File.startsWith("data:image/png;base64")) {
            String[] split = base64File.split(",");
            decode = Base64.decode(split[1], Base64.DEFAULT);
        } else {
            decode = Base64.decode(base64File, Base64.DEFAULT);
        }
        // decodeByteArray returns null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // The folder is share under FileUtils.getCacheDir of the application, and both
        // saveImgToLocalFile overloads use it, so saving and sharing write to the same place.
        File appDir = new File(FileUtils.getCacheDir(Utils.getApp()) + File.separator + "share");
        if (!appDir.exists()) {
            // mkdirs creates the share folder and any missing parents on first use.
            appDir.mkdirs();
        }
        // The name is IMG_ plus the yyyyMMdd_HHmmss time plus .png, so names change only once per
        // second and two images written within one second get the same path.
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".png";
        File file = new File(appDir, fileName);
        FileUtils.saveImageToGallery(bitmap, file.getAbsolutePath());
        return new File(file.getAbsolutePath());
    }

    /**
     * 保存图片到本地
     *
     * @param bitmap
     * @return
     */
    private static File saveImgToLocalFile(Bitmap bitmap) {
        // Uses the same cache location and naming as the base64 overload, with the Bitmap written
        // as given.
        File appDir = new File(FileUtils.getCacheDir(Utils.getApp()) + File.separator + "share");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".png";
        File file = new File(appDir, fileName);
        FileUtils.saveImageToGallery(bitmap, file.getAbsolutePath());
        return new File(file.getAbsolutePath());
    }


    private static Message createImageMessage(File file, String targetId, Conversation.ConversationType conversationType) {
        // The same file URI is passed as both image URIs to ImageMessage.obtain.
        Uri uri = Uri.fromFile(file);
        ImageMessage imageMessage = ImageMessage.obtain(uri, uri, true);
        Message msg = new Message();
        msg.setTargetId(targetId);
        msg.setContent(imageMessage);
        msg.setConversationType(conversationType);
        return msg;
    }

    /**
     * 解析分享到个人的数据
     *
     * @param data
     */
    public static void parseShareContactData(String content, Intent data) {
        // targetId and conversation are read from the result Intent. A missing conversation extra
        // gives -1, which is passed unchanged to OpenChatHelper.getConversationType.
        String targetId = data.getStringExtra("targetId");
        int conversation = data.getIntExtra("conversation", -1);
        // content is treated as base64 image data, and an empty or null content shares nothing and
        // shows no toast.
        if (!TextUtils.isEmpty(content)) {
            // The base64 overload of shareImgToChatGroup is chosen because content is a String.
            shareImgToChatGroup(content, targetId, OpenChatHelper.getConversationType(conversation), new ResultCallBack() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        ToastUtil.getInstance().showShort("分享成功");
                    } else {
                        ToastUtil.getInstance().showShort("分享失败");
                    }
                }
            });
        }

    }


    /**
     * Receives true on success and false on failure; saveImg with a null context reports nothing.
     */
    public interface ResultCallBack {
        void onResult(boolean success);
    }

}
