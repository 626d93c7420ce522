/*
 * Resolves a Pinterest pin into a MediaFile tree when invoked. It asks MediaResolver for the pin
 * id from finalUrl, looks that id up in the response's pins map, and falls back to a value taken
 * from the pin page resource map, then to the PinResource entries of the multi-resource responses.
 * The pin found is mapped through the resolver's PinterestMediaMapper: a carousel becomes a parent
 * with one child per slot, a story pin a parent with children for page and block images and
 * videos, and any other pin a single mapped file. Both failure cases are reported to the
 * resolver's errorReport before being thrown.
 */
package app.media;

import android.webkit.URLUtil;

import com.code.data.model.pinterest.PinPageResourceData;
import com.code.data.model.pinterest.PinterestCarouselData;
import com.code.data.model.pinterest.PinterestMultiResourcesResponses;
import com.code.data.model.pinterest.PinterestPin;
import com.code.data.model.pinterest.PinterestPinStory;
import com.code.data.model.pinterest.PinterestPinStoryImage;
import com.code.data.model.pinterest.PinterestResponse;
import com.code.data.model.pinterest.PinterestResponseResources;
import com.code.data.model.pinterest.PinterestResponseResourcesData;
import com.code.data.model.pinterest.PinterestStoryPinData;
import com.code.data.model.pinterest.PinterestVideoContainer;
import com.code.domain.app.model.ContentSelector;
import com.code.domain.app.model.MediaFile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.media.mapping.PinterestMediaMapper;
import text.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PinResolveTask extends Lambda implements Function0 {
    public final MediaResolver resolver;
    public final PinterestResponse response;
    /**
     * Used only in error messages, next to finalUrl, to show which request failed.
     */
    public final String mediaUrl;
    /**
     * The URL the pin id is extracted from.
     */
    public final String finalUrl;
    public final ContentSelector contentSelector;

    /**
     * Argument order differs from field order: the second parameter becomes finalUrl and the
     * fourth mediaUrl.
     */
    public PinResolveTask(MediaResolver mediaResolver, String string, ContentSelector contentSelector, String string2, PinterestResponse pinterestResponse) {
        super(0);
        this.resolver = mediaResolver;
        this.finalUrl = string;
        this.contentSelector = contentSelector;

        this.mediaUrl = string2;
        this.response = pinterestResponse;
    }

    @Override
    public Object invoke() {
        try {
            String key = this.resolver.extractPinId(this.finalUrl, this.contentSelector);
            String message;
            boolean missingKey;
            // Null and empty ids are treated alike: both are reported and thrown.
            if (key == null || key.length() == 0) {
                missingKey = true;
            } else {
                missingKey = false;
            }
            if (missingKey) {
                message = Strings.builder("Could not get Pin id ").append(this.mediaUrl).append(" -> ").append(this.finalUrl).toString();
                // Reported first, then thrown as a separate Exception with the same message, so
                // the reporter and the caller each get one.
                this.resolver.errorReport.report(new Exception(message));
                throw new Exception(message);
            }
            PinterestPin item = null;
            // Direct lookup by id; the fallbacks below run only when this map is missing or has no
            // entry for the key.
            Map map = this.response.getPins();
            if (map != null) {
                item = (PinterestPin) map.get(key);
            }
            if (item == null) {
                PinterestResponseResources responseResource = this.response.getResources();
                PinPageResourceData pinResource = null;
                // Every level of this chain may be null; any null leaves pinResource null and
                // moves on to the multi-response scan.
                if (responseResource != null) {
                    PinterestResponseResourcesData data = responseResource.getData();
                    if (data != null) {
                        Map<String, PinPageResourceData> dataMap = data.getPinPageResource();
                        if (dataMap != null) {
                            Collection<PinPageResourceData> dataValues = dataMap.values();
                            if (dataValues != null) {
                                pinResource = ik.k_2.E(dataValues);
                            }
                        }
                    }
                }
                PinPageResourceData pinResponse = pinResource;
                // A resource whose data is null counts as not found, so the multi-response scan
                // still runs.
                if ((pinResponse != null ? pinResponse.getData() : null) != null) {
                    item = pinResource.getData();
                } else {
                    Iterable multiResponse = this.response.getResourceResponses();
                    if (multiResponse != null) {
                        // There is no break: with several entries named PinResource the last one
                        // decides, so entries with data then with a null response leave item null.
                        for (Object element : multiResponse) {
                            PinterestMultiResourcesResponses it = (PinterestMultiResourcesResponses) element;
                            // areEqual compares null names without throwing; entries with other
                            // names are skipped.
                            if (Intrinsics.areEqual(it.getName(), "PinResource")) {
                                PinPageResourceData multiPinResource = it.getResponse();
                                item = multiPinResource == null ? null : multiPinResource.getData();
                            }
                        }
                    }
                }
            }

            // Reached when the pins map and both fallbacks came up empty.
            if (item == null) {
                message = Strings.builder("Pin not found ").append(this.mediaUrl).append(" -> ").append(this.finalUrl).toString();
                this.resolver.errorReport.report(new Exception(message));
                throw new Exception(message);
            }
            PinterestMediaMapper mapper = this.resolver.mapper;

            PinterestPin pin = item;

            // Throws NullPointerException if the resolver has no mapper, before any mapping
            // starts.
            Objects.requireNonNull(mapper);

            Intrinsics.checkNotNullParameter(pin, "item");

            MediaFile file;

            // A carousel takes priority over story data when a pin has both.
            if (pin.getCarousel() != null) {
                PinterestMediaMapper it = mapper;
                // Parent file comes from the pin itself; children come from mapPin on each
                // carousel slot, in slot order.
                file = it.mapPinMedia(pin);
                ArrayList newFileList = new ArrayList();
                PinterestCarouselData carouselData = pin.getCarousel();

                if (carouselData != null) {
                    Iterable pinMediaList = carouselData.getCarouselSlots();
                    if (pinMediaList != null) {
                        Iterator pinMediaListIterator = pinMediaList.iterator();
                        while (pinMediaListIterator.hasNext()) {
                            Object next = pinMediaListIterator.next();
                            PinterestPin pinMedia = (PinterestPin) next;
                            MediaFile m = it.mapPin(pinMedia);
                            newFileList.add(m);
                        }

                    }
                }


                // Set even when the carousel had no slots, giving an empty child list.
                file.setChildren(newFileList);
            }

            else if (pin.getStoryPinData() != null) {
                PinterestMediaMapper it = mapper;
                file = mapper.mapPinMedia(pin);
                ArrayList newFileList = new ArrayList();

                PinterestStoryPinData childPinData = pin.getStoryPinData();
                if (childPinData != null) {
                    // For each page its image, then its video, then each block's image and video
                    // are appended, so a page with an image and two video blocks yields three
                    // children in that order.
                    Iterable pinDataList = childPinData.getPages();
                    if (pinDataList != null) {
                        Iterator pinDataListIterator = pinDataList.iterator();

                        while (pinDataListIterator.hasNext()) {
                            Object next = pinDataListIterator.next();
                            PinterestPinStory story = (PinterestPinStory) next;

                            PinterestPinStoryImage image = story.getImage();
                            if (image != null) {
                                MediaFile imageFile = it.buildFromImageList(image.getImages());
                                newFileList.add(imageFile);
                            }

                            PinterestVideoContainer videoContainer = story.getVideo();
                            if (videoContainer != null) {
                                MediaFile videoFile = it.mapVideoContainer(videoContainer);
                                newFileList.add(videoFile);
                            }

                            Iterable subPinList = story.getBlocks();
                            if (subPinList != null) {
                                Iterator subPinListIterator = subPinList.iterator();

                                while (subPinListIterator.hasNext()) {
                                    Object nextSubPin = subPinListIterator.next();
                                    PinterestPinStory subPin = (PinterestPinStory) nextSubPin;

                                    PinterestPinStoryImage subPinImage = subPin.getImage();
                                    if (subPinImage != null) {
                                        MediaFile subPinImageFile = it.buildFromImageList(subPinImage.getImages());
                                        newFileList.add(subPinImageFile);
                                    }

                                    PinterestVideoContainer subPinVideoContainer = subPin.getVideo();
                                    if (subPinVideoContainer != null) {
                                        MediaFile subPinVideoContainerFile = it.mapVideoContainer(subPinVideoContainer);
                                        newFileList.add(subPinVideoContainerFile);
                                    }

                                }
                            }
                        }
                    }
                }

                // Each story child gets a title from a file name guessed from its URL; carousel
                // children get no title here.
                Iterator fileListIterator = ((List) (newFileList)).iterator();

                while (fileListIterator.hasNext()) {
                    Object next = fileListIterator.next();
                    MediaFile f = (MediaFile) next;

                    String mediaUrl = f.getMediaUrl();

                    String url = mediaUrl;
                    boolean hasUrl;
                    // An empty media URL counts as absent: with mediaUrl "" and a thumbnail URL
                    // set, the thumbnail URL is used.
                    if (url != null && (url.length() > 0)) hasUrl = true;
                    else hasUrl = false;

                    if (!hasUrl) {
                        url = null;
                    }

                    if (url == null) {
                        url = f.getThumbUrl();
                    }

                    String fileName = URLUtil.guessFileName(url, null, null);
                    Intrinsics.checkNotNullExpressionValue(fileName, "guessFileName(m.mediaUrl?.takeIf { u -> u.isNotEmpty() } ?: m.thumbUrl, null, null)");
                    f.setTitle(al.p_2.N(fileName, ".", null, 2));
                }

                // Children are attached only after every child has its title.
                file.setChildren(newFileList);
            }

            else {
                // A pin with neither carousel nor story data maps to a single file with no
                // children.
                file = mapper.mapPin(pin);
            }
            return file;
        } catch (Throwable thrown) {
            // Rethrows unchanged, so both Exceptions thrown above reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
