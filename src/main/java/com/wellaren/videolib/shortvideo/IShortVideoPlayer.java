package com.wellaren.videolib.shortvideo;

import java.util.Map;

/**
 * 短视频播放器接口：设置视频地址、控制播放、切换全屏及查询播放状态。
 */

public interface IShortVideoPlayer {

    /**
     * Настройка URL и заголовков
     *
     * @param u       URL
     * @param headers Заголовки, добавляемые к запросу видео по URL-адресу
     */
    void setUp(String u, Map<String, String> headers);

    /**
     * Начать играть
     */
    void start();

    /**
     * Начать воспроизведение с указанной позиции
     *
     * @param position Позиция начала воспроизведения
     */
    void start(long position);

    /**
     * Начать воспроизведение видео с самого начала
     */
    void restart();

    /**
     * Пауза
     */
    void pause();

    /**
     * Скорость воспроизведения
     */
    void setSpeed(float speed);

    /**
     * Полноэкранный режим
     */
    void enterFullScreen();

    /**
     * Выйти из полноэкранного режима
     */
    boolean exitFullScreen();

    /**
     * В обычном состоянии отображения
     */
    boolean isNormal();

    /**
     * Полноэкранный режим
     */
    boolean isFullScreen();

    /**
     * Воспроизведение видео
     */
    boolean isPlaying();

    /**
     * Пауза
     */
    boolean isPaused();

    /**
     * Находится ли видеоплеер в состоянии ожидания воспроизведения
     */
    boolean isIdle();

    /**
     * Перейти к позиции
     */
    void seekTo(long position);

    /**
     *  Текущая позиция
     */
    long getCurrentPosition();

    /**
     * Общая продолжительность
     */
    long getDuration();

    /**
     * Процент кэширования видеофайлов.
     * @return 0-100
     */
    int getBufferPercentage();

    void releasePlayer();

    /**
     * The buffering states are queried separately from isPlaying and isPaused.
     */
    boolean isBufferingPlaying();

    /**
     * Paired with isBufferingPlaying; together they report buffering while paused or playing.
     */
    boolean isBufferingPaused();

    String getUrl();

}
