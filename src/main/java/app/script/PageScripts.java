/*
 * Keeps JavaScript snippets as Java string constants, each written to run inside a loaded web
 * page. Together they read page metadata, loosen the viewport zoom limits, build and mark CSS
 * selectors for elements, track fullscreen media, auto-scroll, watch theme colour and dialogs,
 * detect touches in scroll-locked areas and load lazy images. Several scripts report back through
 * the page-global object window.appJsInterface, and each such call is skipped while
 * document.hidden is true. Many install their functions once, guarded by a typeof check or a flag
 * stored on document, so evaluating the same string again reuses what exists. Some constants are
 * spliced into others, which fixes a call order: getSelectorDepthInfo expects getCssSelector to
 * exist already, and touchListenerScript expects handleStart from noneScrollActionScript.
 */
package app.script;

import concat.Builders;
import text.Indent;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly. Java runs static
 * field initializers in textual order. Finals built from string literals and other such finals are
 * compile-time constants and are inlined, so their order does not matter. selectorDepthScript,
 * however, is not final and comes from a method call. getAllInfosScript must therefore stay
 * declared below it, or it would splice in the text null.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class PageScripts {

    /**
     * Finds the first meta[name=viewport] and splits its content on commas, then splits each pair
     * on '=' into a trimmed key and value. A pair without '=' keeps an empty value, and empty keys
     * are dropped. It forces maximum-scale to 10.0 and user-scalable to yes, then writes the pairs
     * back in first-seen key order. Example: 'width=device-width, user-scalable=no' becomes 'width
     * = device-width, user-scalable = yes, maximum-scale = 10.0'. A page without a viewport meta
     * is left unchanged.
     */
    public static final String viewportScalableScript = "" +
            "    (function(){\n" +
            "//        var viewPorts = document.getElementsByName('viewport')\n" +
            "//        if(viewPorts.length > 0){\n" +
            "//            var viewport = viewPorts[0]\n" +
            "//            var viewportContent = viewport.getAttribute('content').replaceAll(' ', '')\n" +
            "//            console.log(viewportContent)\n" +
            "//            var disabled = viewportContent.includes('user-scalable=no') || viewportContent.includes('user-scalable=0') || viewportContent.includes('user-scalable=false')\n" +
            "//            if(disabled){\n" +
            "////                viewport.setAttribute('content', 'initial-scale=1.0,maximum-scale=10.0,user-scalable=yes,width=device-width');\n" +
            "//            }\n" +
            "//        }\n" +
            "\n" +
            "        var viewportMeta=document.querySelector('meta[name=viewport]');\n" +
            "\n" +
            "        if(viewportMeta){\n" +
            "            var viewport = viewportMeta.content\n" +
            "            var info = {}\n" +
            "            viewport.split(/,/).forEach(pair => {\n" +
            "                let keyValue = pair.trim().split(\"=\"); \n" +
            "                let key = keyValue[0].trim()\n" +
            "                let value = (keyValue[1] || '').trim()\n" +
            "                if(key.length > 0){\n" +
            "                    info[key] = value\n" +
            "                }\n" +
            "            });\n" +
            "            info['maximum-scale'] = '10.0';\n" +
            "            info['user-scalable'] = 'yes'\n" +
            "            let scalableViewport = Object.keys(info).map(key => `${key} = ${info[key]}`).join(', ')\n" +
            "            viewportMeta.content = scalableViewport;\n" +
            "        }\n" +
            "    })()";

    public static final String metaInfoScript = "" +
            "(function(){\n" +
            "    if(document.getMetaInfoPromise == undefined){\n" +
            "        document.getMetaInfoPromise = new Promise(function (resolve, reject) {\n" +
            "            var info = {}\n" +
            "            var titleMeta = document.querySelector('meta[property=\"og:title') || document.querySelector('meta[name=\"twitter:title') \n" +
            "            if(titleMeta != null){\n" +
            "                info['title'] = titleMeta.content\n" +
            "            }\n" +
            "            var siteNameMeta = document.querySelector('meta[property=\"og:site_name') || document.querySelector('meta[name=\"twitter:site') \n" +
            "            if(siteNameMeta != null){\n" +
            "                info['site'] = siteNameMeta.content\n" +
            "            }\n" +
            "            var descriptionMeta = document.querySelector('meta[property=\"og:description') || document.querySelector('meta[name=\"twitter:description') || document.querySelector('meta[name=\"description')\n" +
            "            if(descriptionMeta != null){\n" +
            "                info['description'] = descriptionMeta.content\n" +
            "            }\n" +
            "            var imageMeta = document.querySelector('meta[name=\"twitter:image') || document.querySelector('meta[property=\"og:image') \n" +
            "            if(imageMeta != null){\n" +
            "                var imageUrl = imageMeta.content\n" +
            "                const matches = /=(https.*)/.exec(imageUrl)\n" +
            "\n" +
            "                \n" +
            "                if(matches != null && matches.length > 1 && window.location.origin.includes('gallery.v.daum.net')){\n" +
            "                    info['image'] = matches[1]\n" +
            "                }else{\n" +
            "                    info['image'] = imageMeta.content\n" +
            "                }\n" +
            "            }\n" +
            "            \n" +
            "            var jsonld = document.querySelector('script[type=\"application/ld+json\"]')\n" +
            "            if(jsonld != undefined && window.getComputedStyle(jsonld).visibility != \"hidden\"){\n" +
            "                try{\n" +
            "                    var obj = JSON.parse(jsonld.innerText)\n" +
            "                    if(obj[\"description\"] != undefined){\n" +
            "                        info[\"description\"] = obj[\"description\"]\n" +
            "                    }\n" +
            "                    if(obj[\"name\"] != undefined){\n" +
            "                        info[\"title\"] = obj[\"name\"]\n" +
            "                    }   \n" +
            "                    if(obj[\"thumbnailUrl\"] != undefined){\n" +
            "                        var thumbnailUrl = obj[\"thumbnailUrl\"]\n" +
            "                        if(typeof thumbnailUrl == 'object'){\n" +
            "                            info[\"image\"] = thumbnailUrl[0]\n" +
            "                        }else{\n" +
            "                            info[\"image\"] = obj[\"thumbnailUrl\"]\n" +
            "                        }\n" +
            "                    }\n" +
            "                } catch (error) {\n" +
            "                    console.log(error)\n" +
            "                }\n" +
            "            }\n" +
            "        \n" +
            "        \n" +
            "            if(Object.keys(info).length <= 1){\n" +
            "                if(window.location.origin.includes('cafe.naver.com')){ // 네이버 카페 특화 코드\n" +
            "                    if(info['title'] == undefined){\n" +
            "                        info['title'] = document.title\n" +
            "                    }\n" +
            "                    var cafeImgTag = document.querySelector('span[class=\"thumb_rd\"] img');\n" +
            "                    if(cafeImgTag == null){\n" +
            "                            cafeImgTag = document.querySelector('.content img')\n" +
            "        \n" +
            "                    }\n" +
            "                    if(cafeImgTag != null){\n" +
            "                        info['image'] = cafeImgTag.src\n" +
            "                    }\n" +
            "                    if(info['description'] == undefined){\n" +
            "                        var textTag = document.querySelector('.se-component span')\n" +
            "                        if(textTag != null){\n" +
            "                            info['description'] = textTag.textContent\n" +
            "                        }\n" +
            "                    }\n" +
            "                }else if(window.location.origin.includes('namu.wiki')){ // 나무위키 특화코드\n" +
            "                    if(info['title'] == undefined){\n" +
            "                        info['title'] = document.title\n" +
            "                    }\n" +
            "                    var imgTag = document.querySelector('img[class=\"wiki-image\"]')\n" +
            "        \n" +
            "                    if(imgTag != null){\n" +
            "                        info['image'] = imgTag.src\n" +
            "                    }\n" +
            "                }else if(window.location.origin.includes('.youtube.')){ // 유튜브 특화코드\n" +
            "                    if(info['title'] == undefined){\n" +
            "                        info['title'] = document.title\n" +
            "                    }\n" +
            "                    \n" +
            "                    if(window.location.pathname != undefined && window.location.pathname.includes('/channel/')){ // 유튜브 채널 이미지 가져오기\n" +
            "                        if(info['image'] == undefined){\n" +
            "                            var imgTag = document.querySelector('.profile-icon-img')\n" +
            "                            if(imgTag != null){\n" +
            "                                info['image'] = imgTag.src\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }else{\n" +
            "                        if(info['image'] == undefined){\n" +
            "                            var homeIconTag = document.querySelector('.mobile-topbar-logo')\n" +
            "                            if(homeIconTag != null){\n" +
            "                                var svgTag = homeIconTag.querySelector('svg')\n" +
            "                                if(svgTag != null){\n" +
            "                                    var iconPaths = svgTag.querySelectorAll('path')\n" +
            "                                    if(iconPaths != null){\n" +
            "                                        var height = svgTag.getAttribute('viewBox').split(' ')[3]\n" +
            "                                        var width = (height <= 60 ? height * 1.1 : height* 1.46)\n" +
            "                            \n" +
            "                                        var color = getComputedStyle(homeIconTag).color\n" +
            "                                        var head = '<svg  xmlns=\"http://www.w3.org/2000/svg\" fill=\"' + color + '\" width=\"'+ width + '\" height=\"' + height + '\" viewBox=\"0 0 ' + width + ' ' + height + '\">'\n" +
            "                                        info['special_favicon'] = head+ iconPaths[0].outerHTML + iconPaths[1].outerHTML + '</svg>'\n" +
            "                                    }\n" +
            "                                    \n" +
            "                                    var svgData = svgTag.innerHTML\n" +
            "\n" +
            "                                    if(!svgTag.hasAttribute('xmlns')){\n" +
            "                                        var head = '<svg  xmlns=\"http://www.w3.org/2000/svg\" fill=\"' + color + '\" viewBox=\"' + svgTag.getAttribute('viewBox') + '\">'\n" +
            "                                        var closeIndex = svgData.indexOf('>');\n" +
            "                                        info['image_svg'] = head + svgData + '</svg>'\n" +
            "                                    }else{\n" +
            "                                       info['image_svg'] = svgData\n" +
            "                                    }\n" +
            "                            \n" +
            "                                }\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "        \n" +
            "                }else{\n" +
            "                    info['title'] = document.title\n" +
            "                }\n" +
            "            }\n" +
            "            \n" +
            "            if(info['image'] == undefined){\n" +
            "                var imageTags = document.getElementsByTagName('img');\n" +
            "                if(imageTags != null && imageTags.length == 1){ // Image Viewer\n" +
            "                    info['image'] = imageTags[0].src\n" +
            "                }\n" +
            "            }\n" +
            "        \n" +
            "            var elem = document.getElementsByTagName('link');\n" +
            "            var faviconList = Array.from(elem).filter(link => link.rel.includes('icon')).map(function(element){\n" +
            "                var favicon = {}\n" +
            "                favicon['href'] = element.href\n" +
            "                favicon['sizes'] = element.sizes.value\n" +
            "                favicon['rel'] = element.rel\n" +
            "                return favicon;\n" +
            "            })\n" +
            "            \n" +
            "            if(info['special_favicon'] == undefined){\n" +
            "                if(window.location.origin.includes('.youtube.')){ // 유튜브 특화코드\n" +
            "                    var homeIconTag = document.querySelector('#home-icon')\n" +
            "                    if(homeIconTag != null){\n" +
            "                        \n" +
            "                        var svgTag = homeIconTag.querySelector('svg')\n" +
            "                        if(svgTag != null){\n" +
            "                            var iconPaths = svgTag.querySelectorAll('path')\n" +
            "\n" +
            "                            if(iconPaths != null){\n" +
            "                                var height = svgTag.getAttribute('viewBox').split(' ')[3]\n" +
            "                                var width = (height <= 60 ? height * 1.1 : height* 1.46)\n" +
            "                    \n" +
            "                                var color = getComputedStyle(homeIconTag).color\n" +
            "                                var head = '<svg  xmlns=\"http://www.w3.org/2000/svg\" fill=\"' + color + '\" width=\"'+ width + '\" height=\"' + height + '\" viewBox=\"0 0 ' + width + ' ' + height + '\">'\n" +
            "                                info['special_favicon'] = head+ iconPaths[0].outerHTML + iconPaths[1].outerHTML + '</svg>'\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "            }\n" +
            "            \n" +
            "            if(faviconList.length > 0){\n" +
            "                info['favicons'] = faviconList\n" +
            "            }\n" +
            "            resolve(info);\n" +
            "        });\n" +
            "    }\n" +
            "\n" +
            "    if(document.getMetaInfoPromise != undefined){\n" +
            "        document.getMetaInfoPromise.then( (info) => {\n" +
            "            document.getMetaInfoPromise = undefined\n" +
            "            if(!document.hidden){\n" +
            "                window.appJsInterface.updateMeta(JSON.stringify(info));\n" +
            "            }\n" +
            "        }, (error) => {\n" +
            "            document.getMetaInfoPromise = undefined\n" +
            "        }); \n" +
            "    }\n" +
            "})()";

    /**
     * Removes every range from the page's current selection, so no text stays highlighted. It
     * returns nothing and has no effect when nothing is selected.
     */
    public static final String clearSelectionScript = "" +
            "(function(){\n" +
            "    window.getSelection().removeAllRanges()\n" +
            "})()";

    /**
     * Removes the overlay div with id selectEl that addSelectMarkOnSelector creates, and does
     * nothing when no such element exists. It uses document.body.removeChild, which fits the
     * overlay because it is appended directly to body. The snippet has no wrapper function, so its
     * var selectEl lands in whatever scope it is spliced into.
     */
    public static final String removeSelectMarkScript = "" +
            "var selectEl = document.getElementById('selectEl')\n" +
            "if(selectEl){\n" +
            "    document.body.removeChild(selectEl);\n" +
            "}";

    /**
     * Defines the global addSelectMarkOnSelector once. Each call first removes any old mark, so at
     * most one overlay exists at a time. It resolves the selector through cleanSelector, which
     * this script does not define; in this class only the first call of getSelectorDepthInfo
     * creates it. The viewport-relative rect is shifted by the scroll offsets into document
     * coordinates: rect.y 100 with scrollTop 500 gives top 600px. The absolute div uses z-index
     * 2147483647, the largest 32-bit signed integer, so it draws over page content.
     */
    public static final String addSelectMarkOnSelectorScript = Indent.trimIndent("" +
            "\n" +
            "    if(typeof(addSelectMarkOnSelector) == 'undefined'){\n" +
            "        addSelectMarkOnSelector = function(selector){\n" +
            "            " + removeSelectMarkScript + "\n" +
            "                        \n" +
            "                        \n" +
            "            var selector = cleanSelector(selector);\n" +
            "            var select_target = document.querySelector(selector);\n" +
            "            var select_rect = select_target.getBoundingClientRect()\n" +
            "            var scrollingElement = document.scrollingElement || document.documentElement;\n" +
            "\n" +
            "            var scrollTop  = scrollingElement.scrollTop; //window.pageYOffset || document.documentElement.scrollTop,\n" +
            "            var scrollLeft = scrollingElement.scrollLeft; //window.pageXOffset || document.documentElement.scrollLeft;\n" +
            "    \n" +
            "            var leftPosition = select_rect.x + scrollLeft\n" +
            "            var topPosition = select_rect.y + scrollTop\n" +
            "    \n" +
            "            var select_overlayDiv = document.createElement(\"div\");\n" +
            "            select_overlayDiv.id = 'selectEl'\n" +
            "            select_overlayDiv.style.position = 'absolute';\n" +
            "            select_overlayDiv.style.left = `${leftPosition}px`;\n" +
            "            select_overlayDiv.style.top = `${topPosition}px`;\n" +
            "            select_overlayDiv.style.width = `${select_rect.width}px`;\n" +
            "            select_overlayDiv.style.height = `${select_rect.height}px`;\n" +
            "            select_overlayDiv.style.background = 'rgba( 28, 110, 164, .4)';\n" +
            "            select_overlayDiv.style.opacity = '1.0';\n" +
            "            select_overlayDiv.style.float = 'left';\n" +
            "            select_overlayDiv.style.zIndex = '2147483647';\n" +
            "            select_overlayDiv.style.border = '2px dashed #ffae00';\n" +
            "            select_overlayDiv.style.borderRadius = '3px';\n" +
            "            document.body.appendChild(select_overlayDiv);\n" +
            "        }\n" +
            "    }   \n");

    /**
     * Defines getCssSelector once; it returns undefined for null. For an element with a usable id
     * (non-empty and not '#'), it climbs while the parent has an id and holds it as its only child
     * element, then returns that id alone. Otherwise it walks up to the root and prepends one
     * segment per level. The segment is the bare tag when the parent has one child or the tag is
     * unique among siblings, TAG.classes when the filtered classes are unique, and
     * TAG:nth-child(n) otherwise. The walk stops at the first ancestor with an id. An id '3abc' is
     * escaped to '#\33 abc'. For the second of three classless divs in body: 'HTML > BODY >
     * DIV:nth-child(2)'.
     */
    public static final String cssSelectorScript = "" +
            "if(typeof(getCssSelector) == 'undefined'){\n" +
            "\n" +
            "    getCssSelector = (el) => {\n" +
            "        if(el == null){\n" +
            "            return;\n" +
            "        }\n" +
            "        if(typeof(getJoinClassList) == 'undefined'){\n" +
            "            getJoinClassList = function(el){\n" +
            "                return [].slice.call( el.classList )\n" +
            "                    .filter(x => \n" +
            "                        x.match('^[^0-9]') != null \n" +
            "                        && !x.startsWith(\"#\")\n" +
            "                        && x != '|' \n" +
            "                )\n" +
            "                .join('.')\n" +
            "            }\n" +
            "        }\n" +
            "\n" +
            "\n" +
            "        let path = [], parent;\n" +
            "\n" +
            "        if(el.hasAttribute('id') && el.getAttribute('id').length > 0 && el.getAttribute('id') != \"#\"){\n" +
            "            while (parent = el.parentNode) {\n" +
            "                if(parent.hasAttribute('id') && parent.childElementCount == 1){\n" +
            "                    el = parent;\n" +
            "                }else{\n" +
            "                    break;\n" +
            "                }\n" +
            "            }\n" +
            "\n" +
            "            let elementId = el.id\n" +
            "            if(elementId.match(/^\\d/)) {\n" +
            "                let firstNumber = elementId.substring(0, 1)\n" +
            "                let etc = elementId.substring(1)\n" +
            "                return `#\\\\3${firstNumber} ${etc}`;\n" +
            "            }else{\n" +
            "                return `#${elementId}`;\n" +
            "            }\n" +
            "        }\n" +
            "\n" +
            "\n" +
            "        var childOne = true\n" +
            "        while (parent = el.parentNode) {\n" +
            "            if(el.hasAttribute('id') && el.getAttribute('id').length > 0 && el.getAttribute('id') != \"#\"){\n" +
            "                if(childOne){\n" +
            "                    path.splice(0,path.length)                            \n" +
            "                }\n" +
            "                let elementId = el.id\n" +
            "                if(elementId.match(/^\\d/)) {\n" +
            "                    let firstNumber = elementId.substring(0, 1)\n" +
            "                    let etc = elementId.substring(1)\n" +
            "                    path.unshift(`#\\\\3${firstNumber} ${etc}`);\n" +
            "                }else{\n" +
            "                    path.unshift(`#${elementId}`);\n" +
            "                }\n" +
            "\n" +
            "                break;\n" +
            "            }else if(parent.childElementCount == 1){\n" +
            "                path.unshift(`${el.tagName}`);\n" +
            "            }else{\n" +
            "                childOne = false\n" +
            "                var elTagName = el.tagName.toUpperCase();\n" +
            "                console.log(`Check == ${elTagName} childCount : ${parent.childElementCount}`)\n" +
            "\n" +
            "                var children = parent.children;\n" +
            "\n" +
            "                var onlyOne = true;\n" +
            "\n" +
            "\n" +
            "                var elClass = getJoinClassList(el)\n" +
            "                var onlyClass = true\n" +
            "\n" +
            "                for(var i = 0; i< children.length; i++){\n" +
            "                    if(children[i] != el && children[i].tagName.toUpperCase() === elTagName){\n" +
            "                        onlyOne = false\n" +
            "                        if(elClass.length > 0){\n" +
            "                            if(children[i].hasAttribute('class')){\n" +
            "                                var childrenClass = getJoinClassList(children[i])\n" +
            "                                if(elClass === childrenClass){\n" +
            "                                    onlyClass = false\n" +
            "                                    if(onlyOne == false){\n" +
            "                                        break;\n" +
            "                                    }\n" +
            "                                }\n" +
            "                            }\n" +
            "                        }else{\n" +
            "                            break;\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "\n" +
            "                if(onlyOne){\n" +
            "                    path.unshift(`${el.tagName}`);\n" +
            "                }else if(onlyClass && el.classList.length > 0){\n" +
            "                    path.unshift(`${el.tagName}.${getJoinClassList(el)}`);\n" +
            "                }else{\n" +
            "                    path.unshift(`${el.tagName}:nth-child(${[].indexOf.call(parent.children, el) + 1})`);\n" +
            "                }\n" +
            "            }\n" +
            "            el = parent;\n" +
            "        }\n" +
            "\n" +
            "        return `${path.join(' > ')}`;\n" +
            "    };\n" +
            "\n" +
            "}\n";

    /**
     * Defines the global cleanSelector once. It rewrites each #id token whose id starts with a
     * digit into an attribute selector, since a CSS id selector cannot begin with an unescaped
     * digit. A token runs until whitespace, ':' or ','. Example: '#3abc > DIV:nth-child(2)'
     * becomes '[id="3abc"] > DIV:nth-child(2)'. A token that appears twice is matched twice, so
     * both copies are replaced. Escaped ids such as '#\33 abc' from getCssSelector are left alone,
     * because a backslash follows the '#'.
     */
    private static final String cleanSelectorFunc = "" +
            "if(typeof(cleanSelector) == 'undefined'){\n" +
            "    cleanSelector = function(selector){\n" +
            "        (selector.match(/(#[0-9][^\\s:,]*)/g) || []).forEach(function(n){\n" +
            "            selector = selector.replace(n, '[id=\"' + n.replace(\"#\", \"\") + '\"]');\n" +
            "        });\n" +
            "        return selector;\n" +
            "    };\n" +
            "}";

    /**
     * Defines the global getDetailInfo once, and returns null for null. Otherwise it returns the
     * tag name, the id, the class attribute split on single spaces, and every other attribute as
     * key/value pairs in attribute order. The attributes entry is omitted when that list is empty.
     * Example: <a id="x" class="b c" href="/"> gives tag 'A', id 'x', classes ['b','c'] and
     * attributes [{key:'id',value:'x'},{key:'href',value:'/'}]. The id appears twice because only
     * class is skipped. An element without classes yields classes [''].
     */
    private static final String detailInfoFunc = "" +
            "if(typeof(getDetailInfo) == 'undefined'){\n" +
            "    getDetailInfo = function(element){\n" +
            "        if(element == null) return null;\n" +
            "\n" +
            "        var info = {}\n" +
            "        var tag = element.tagName\n" +
            "        var id = element.id\n" +
            "        var classes = element.classList.value.split(' ')\n" +
            "        info['tag'] = tag\n" +
            "        info['id'] = id\n" +
            "        info['classes'] = classes\n" +
            "\n" +
            "        console.log('attributes', 'request')\n" +
            "        var attrs = []\n" +
            "        for (var i = 0, atts = element.attributes, n = atts.length, arr = []; i < n; i++){\n" +
            "            var nodeName = atts[i].nodeName\n" +
            "            if(nodeName != 'class'){\n" +
            "                var attribute = {}\n" +
            "                attribute['key'] = nodeName\n" +
            "                attribute['value'] = atts[i].nodeValue\n" +
            "                attrs.push(attribute)\n" +
            "            }\n" +
            "        }\n" +
            "        console.log('attributes', attrs.length)\n" +
            "        if(attrs.length > 0){\n" +
            "            info['attributes'] = attrs\n" +
            "        }\n" +
            "        return info;\n" +
            "    };\n" +
            "}";

    /**
     * Defines getSelectorDepthInfo once. Each call splices in cleanSelectorFunc and
     * detailInfoFunc, so the first call also creates the globals cleanSelector and getDetailInfo.
     * It cleans the selector, takes the first match, then climbs up to depth parents but never
     * onto BODY, and applyDepth records the steps actually taken. Example: depth 3 with the
     * grandparent being BODY climbs once, giving applyDepth 1. getCssSelector is called but not
     * defined here, so cssSelectorScript must have run first. A selector matching nothing, with
     * depth 0, returns null.
     */
    public static String selectorDepthScript = Indent.trimIndent("" +
            "\n" +
            "    if(typeof(getSelectorDepthInfo) == 'undefined'){\n" +
            "        getSelectorDepthInfo = function(cssSelector, depth){\n" +
            "            " + cleanSelectorFunc + "\n" +
            "            " + detailInfoFunc + "\n" +
            "    \n" +
            "            var selector = cleanSelector(cssSelector);\n" +
            "            var select_target = document.querySelector(selector);\n" +
            "    \n" +
            "            var applyDepth = 0\n" +
            "            if(depth > 0){\n" +
            "                let parent;\n" +
            "    \n" +
            "                for(i = 1; i <= depth; i++){\n" +
            "                    var temp = select_target.parentElement;\n" +
            "                    if(temp.tagName == \"BODY\"){\n" +
            "                        break;\n" +
            "                    }else{\n" +
            "                        applyDepth = i\n" +
            "                        select_target = temp;\n" +
            "                    }\n" +
            "                }\n" +
            "            }\n" +
            "    \n" +
            "            var selector = getCssSelector(select_target)\n" +
            "            var info = getDetailInfo(select_target)\n" +
            "            if(info != null){\n" +
            "                info['depth'] = applyDepth;\n" +
            "                info['selector'] = selector;\n" +
            "            }\n" +
            "           \n" +
            "            return info;\n" +
            "        }\n" +
            "    }\n");

    /**
     * Embeds cssSelectorScript, then installs one window handler, once per document, for the
     * prefixed and standard fullscreenchange events. On entering fullscreen it looks for media in
     * three places: the first video or audio inside a fullscreen iframe, the fullscreen VIDEO
     * itself, or the first descendant video. The iframe read sits in try because a cross-origin
     * frame throws, and its size comes from the iframe's parent. A media element becomes
     * document.currentMediaPlayer only when readyState > 2, meaning at least HAVE_FUTURE_DATA;
     * otherwise any earlier value is passed on. Each player gets a single timeupdate listener
     * forwarding play info. Other fullscreen elements report enterFullscreen(false, 0, 0, '', ''),
     * and leaving fullscreen reports nothing.
     */
    public static final String fullscreenScript = Indent.trimIndent("" +
            "\n" +
            "    " + cssSelectorScript + "\n" +
            "    if(document.thebrwoser_fullscreenCheck === undefined){\n" +
            "        document.thebrwoser_fullscreenCheck = true\n" +
            "        function getPlayInfo(videoElement){\n" +
            "            if(videoElement){\n" +
            "                var info = {}\n" +
            "                info['currentTime'] = videoElement.currentTime;\n" +
            "                info['duration'] = videoElement.duration;\n" +
            "                info['paused'] = videoElement.paused;\n" +
            "                info['loop'] = videoElement.loop;\n" +
            "                info['playbackRate'] = videoElement.playbackRate;\n" +
            "                let objectFit = getComputedStyle(videoElement).objectFit;\n" +
            "                let objectPosition = videoElement.objectPosition;\n" +
            "                if(objectFit){\n" +
            "                    info['objectFit'] = objectFit;\n" +
            "                }\n" +
            "                if(objectFit){\n" +
            "                    info['objectPosition'] = videoElement.objectPosition;\n" +
            "                }\n" +
            "                return JSON.stringify(info)\n" +
            "            }\n" +
            "            return ''\n" +
            "        }\n" +
            "        function notifyFullScreen(isVideo, width, height, videoElement){\n" +
            "            if(videoElement){\n" +
            "                let loopCount = 0;\n" +
            "                let throttle = true;\n" +
            "                if(!videoElement.thebrowser_playInfoListening){\n" +
            "                videoElement.thebrowser_playInfoListening = true;\n" +
            "                videoElement.addEventListener(\"timeupdate\", () => {\n" +
            "                     let playInfo = getPlayInfo(videoElement)\n" +
            "                     if(!document.hidden){\n" +
            "                        window.appJsInterface.videoPlayInfo(playInfo);\n" +
            "                     }\n" +
            "\n" +
            "                }, true);\n" +
            "                }\n" +
            "                let playInfo = getPlayInfo(videoElement)\n" +
            "                if(!document.hidden){\n" +
            "                    window.appJsInterface.enterFullscreen(isVideo, width, height, videoElement.src, playInfo)\n" +
            "                }\n" +
            "            }else{\n" +
            "                if(!document.hidden){\n" +
            "                    window.appJsInterface.enterFullscreen(isVideo, width, height, \"\", \"\")\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "        \n" +
            "        var fullScreenChangeFunction = function (event) {\n" +
            "            console.log(\"fullScreenChangeFunction\");\n" +
            "            if (document.fullscreenElement) {\n" +
            "                if(document.fullscreenElement.nodeName === 'IFRAME'){\n" +
            "                    console.log('full iframe')\n" +
            "                    var videoElement = document.fullscreenElement.parentElement\n" +
            "                    \n" +
            "                    try{\n" +
            "                        var mediaElement = document.fullscreenElement.contentWindow.document.querySelectorAll('video,audio')[0];\n" +
            "                        if(null != mediaElement && mediaElement.readyState > 2){\n" +
            "                            document.currentMediaPlayer = mediaElement\n" +
            "                        }\n" +
            "                    }catch(error){\n" +
            "                        console.log(error)\n" +
            "                    }\n" +
            "                    \n" +
            "                    notifyFullScreen(true, videoElement.clientWidth, videoElement.clientHeight, document.currentMediaPlayer)\n" +
            "                    if(!document.hidden){\n" +
            "//                    window.appJsInterface.enterFullscreen(true, videoElement.clientWidth, videoElement.clientHeight, getCssSelector(document.currentMediaPlayer))\n" +
            "                    }\n" +
            "                }\n" +
            "                else if(document.fullscreenElement.nodeName === 'VIDEO'){\n" +
            "                    console.log('full video')\n" +
            "                    var videoElement = document.fullscreenElement\n" +
            "                    \n" +
            "                    if(null != videoElement && videoElement.readyState > 2){\n" +
            "                        document.currentMediaPlayer = videoElement\n" +
            "                    }\n" +
            "                   \n" +
            "                    notifyFullScreen(true, videoElement.clientWidth, videoElement.clientHeight, document.currentMediaPlayer)\n" +
            "                    if(!document.hidden){\n" +
            "//                    window.appJsInterface.enterFullscreen(true, videoElement.videoWidth, videoElement.videoHeight, getCssSelector(document.currentMediaPlayer))\n" +
            "                    }\n" +
            "                }\n" +
            "                else if(document.fullscreenElement.getElementsByTagName('video').length > 0){\n" +
            "                    console.log('full video')\n" +
            "                    var videoElement = document.fullscreenElement.getElementsByTagName('video')[0]\n" +
            "                    \n" +
            "                    if(null != videoElement && videoElement.readyState > 2){\n" +
            "                        document.currentMediaPlayer = videoElement\n" +
            "                    }\n" +
            "                    notifyFullScreen(true, videoElement.clientWidth, videoElement.clientHeight, document.currentMediaPlayer)\n" +
            "                    if(!document.hidden){\n" +
            "//                    window.appJsInterface.enterFullscreen(true, videoElement.videoWidth, videoElement.videoHeight, getCssSelector(document.currentMediaPlayer))\n" +
            "                    }\n" +
            "                }else{\n" +
            "                    if(!document.hidden){\n" +
            "                        window.appJsInterface.enterFullscreen(false, 0, 0, \"\", \"\")\n" +
            "                    }\n" +
            "                }\n" +
            "            } else {\n" +
            "            \n" +
            "            }\n" +
            "        };\n" +
            "    \n" +
            "        // Add our event listeners\n" +
            "        window.addEventListener('webkitfullscreenchange', fullScreenChangeFunction, false);\n" +
            "        window.addEventListener('mozfullscreenchange', fullScreenChangeFunction, false);\n" +
            "        window.addEventListener('fullscreenchange', fullScreenChangeFunction, false);\n" +
            "    }\n");

    // These scripts are assembled as well, but their results are never stored.
    static {
        Indent.trimIndent(Builders.builderOf("" +
                        "\n" +
                        "    if(typeof(getSelectorInfo) == 'undefined'){\n" +
                        "        getSelectorInfo = function(cssSelector, depth){\n" +
                        "            ",
                cleanSelectorFunc,
                "\n            ",
                detailInfoFunc,
                "\n            ")
                .append(cssSelectorScript)
                .append("" +
                        "\n" +
                        "    \n" +
                        "            var selector = cleanSelector(cssSelector);\n" +
                        "            var select_target = document.querySelector(selector);\n" +
                        "    \n" +
                        "            var applyDepth = 0\n" +
                        "            if(depth > 0){\n" +
                        "                let parent;\n" +
                        "    \n" +
                        "                for(i = 1; i <= depth; i++){\n" +
                        "                    var temp = select_target.parentElement;\n" +
                        "                    if(temp.tagName == \"BODY\"){\n" +
                        "                        break;\n" +
                        "                    }else{\n" +
                        "                        applyDepth = i\n" +
                        "                        select_target = temp;\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            }\n" +
                        "    \n" +
                        "            var selector = getCssSelector(select_target)\n" +
                        "            var info = getDetailInfo(select_target)\n" +
                        "            var parentInfo = getDetailInfo(select_target.parentElement)\n" +
                        "            var childInfo = getDetailInfo(select_target.firstElementChild)\n" +
                        "            var data = {}\n" +
                        "            data['selector'] = selector.replace(\"\\\\\", \"\\\\\\\\\");\n" +
                        "            data['depth'] = applyDepth;\n" +
                        "            data['info'] = info;\n" +
                        "            data['parentInfo'] = parentInfo;\n" +
                        "            data['childInfo'] = childInfo;\n" +
                        "            return data\n" +
                        "        }\n" +
                        "    }\n" +
                        "\n")
                .toString());

        Indent.trimIndent("" +
                "\n" +
                "    if(typeof(addSelectMark) == 'undefined'){\n" +
                "        addSelectMark = function(selector, depth){\n" +
                "            " + cleanSelectorFunc + "\n" +
                "            var selectEl = document.getElementById('selectEl')\n" +
                "            if(selectEl != null){\n" +
                "                document.body.removeChild(selectEl);\n" +
                "            }\n" +
                "            \n" +
                "            var selector = cleanSelector(selector);\n" +
                "            var select_target = document.querySelector(selector);\n" +
                "            \n" +
                "            var applyDepth = 0\n" +
                "            if(depth > 0){\n" +
                "                let parent;\n" +
                "    \n" +
                "                for(i = 1; i <= depth; i++){\n" +
                "                    var temp = select_target.parentElement;\n" +
                "                    if(temp.tagName == \"BODY\"){\n" +
                "                        break;\n" +
                "                    }else{\n" +
                "                        applyDepth = i\n" +
                "                        select_target = temp;\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "            \n" +
                "            var select_rect = select_target.getBoundingClientRect()\n" +
                "    \n" +
                "            var scrollingElement = document.scrollingElement || document.documentElement;\n" +
                "\n" +
                "            var scrollTop  = scrollingElement.scrollTop; //window.pageYOffset || document.documentElement.scrollTop,\n" +
                "            var scrollLeft = scrollingElement.scrollLeft; //window.pageXOffset || document.documentElement.scrollLeft;\n" +
                "    \n" +
                "            var leftPosition = select_rect.x + scrollLeft\n" +
                "            var topPosition = select_rect.y + scrollTop\n" +
                "    \n" +
                "            var select_overlayDiv = document.createElement(\"div\");\n" +
                "            select_overlayDiv.id = 'selectEl'\n" +
                "            select_overlayDiv.style.position = 'absolute';\n" +
                "            select_overlayDiv.style.left = `${leftPosition}px`;\n" +
                "            select_overlayDiv.style.top = `${topPosition}px`;\n" +
                "            select_overlayDiv.style.width = `${select_rect.width}px`;\n" +
                "            select_overlayDiv.style.height = `${select_rect.height}px`;\n" +
                "            select_overlayDiv.style.background = '#221c6ea4';\n" +
                "            select_overlayDiv.style.opacity = '1.0';\n" +
                "            select_overlayDiv.style.float = 'left';\n" +
                "            select_overlayDiv.style.zIndex = '2147483647';\n" +
                "            select_overlayDiv.style.border = '2px dashed #ffae00';\n" +
                "            select_overlayDiv.style.borderRadius = '3px';\n" +
                "            document.body.appendChild(select_overlayDiv);\n" +
                "            return applyDepth.toString()\n" +
                "        }\n" +
                "    }\n");

        Indent.trimIndent("" +
                "\n" +
                "    " + selectorDepthScript + "\n" +
                "    \n" +
                "    function getAllInfos(selector){\n" +
                "        var requestDepth = 0\n" +
                "        var lastResponseDepth = 0\n" +
                "        do{\n" +
                "            var info = getInfo(selector, ++requestDepth)\n" +
                "            \n" +
                "            \n" +
                "            if(lastResponseDepth >= info.depth){\n" +
                "                break;\n" +
                "            }\n" +
                "            lastResponseDepth = info.depth\n" +
                "\n" +
                "            console.log('response', info)\n" +
                "        }\n" +
                "        while(true)\n" +
                "    }\n" +
                "\n");

        Indent.trimIndent("" +
                "\n" +
                "    if(typeof(getSelectorWithDepth) == 'undefined'){\n" +
                "        getSelectorWithDepth = function(cssSelector, depth){\n" +
                "            " + cleanSelectorFunc + "\n" +
                "            " + detailInfoFunc + "\n" +
                "                \n" +
                "            var selector = cleanSelector(cssSelector);\n" +
                "                var select_target = document.querySelector(selector);\n" +
                "            \n" +
                "            var applyDepth = 0\n" +
                "            if(depth > 0){\n" +
                "                let parent;\n" +
                "        \n" +
                "                for(i = 1; i <= depth; i++){\n" +
                "                    var temp = select_target.parentElement;\n" +
                "                    if(temp.tagName == \"BODY\"){\n" +
                "                        break;\n" +
                "                    }else{\n" +
                "                        applyDepth = i\n" +
                "                        select_target = temp;\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "            \n" +
                "            var selector = getCssSelector(select_target)\n" +
                "            var info = getDetailInfo(select_target)\n" +
                "            var parentInfo = getDetailInfo(select_target.parentElement)\n" +
                "            var childInfo = getDetailInfo(select_target.firstElementChild)\n" +
                "            var data = {}\n" +
                "            data['selector'] = selector.replace(\"\\\\\", \"\\\\\\\\\");\n" +
                "            data['depth'] = applyDepth;\n" +
                "            data['info'] = info;\n" +
                "            data['parentInfo'] = parentInfo;\n" +
                "            data['childInfo'] = childInfo;\n" +
                "            return data\n" +
                "        }\n" +
                "    }\n");
    }

    /**
     * Defines getAllInfos once. Embedding selectorDepthScript in its body creates
     * getSelectorDepthInfo on the first call. It requests depths 0, 1, 2 and so on, keeping each
     * result. It stops on null, when the returned depth stops growing because the climb reached
     * BODY, or once the last depth exceeds 20. Example: a target whose grandparent sits directly
     * under body yields depths 0, 1 and 2, so size 3. A very deep tree stops after depths 0 to 21,
     * giving 22 entries. A selector that matches nothing returns {size: 0, list: []}.
     */
    public static final String getAllInfosScript = Indent.trimIndent("" +
            "\n" +
            "    if(typeof(getAllInfos) == 'undefined'){\n" +
            "        getAllInfos = function(selector){\n" +
            "            " + selectorDepthScript + "\n" +
            "            var requestDepth = 0\n" +
            "            var lastResponseDepth = -1\n" +
            "            var infos = []\n" +
            "            do{\n" +
            "                 \n" +
            "                var info = getSelectorDepthInfo(selector,requestDepth)\n" +
            "                \n" +
            "                \n" +
            "                if(info == null || lastResponseDepth >= info.depth || lastResponseDepth > 20){\n" +
            "                    break;\n" +
            "                }\n" +
            "                lastResponseDepth = info.depth\n" +
            "\n" +
            "                infos.push(info)\n" +
            "                requestDepth++\n" +
            "        //         console.log('response', info)\n" +
            "            }\n" +
            "            while(true)\n" +
            "            \n" +
            "            var allInfo = {}\n" +
            "            allInfo['size'] = infos.length; \n" +
            "            allInfo['list'] = infos; \n" +
            "\n" +
            "            return allInfo;\n" +
            "        }\n" +
            "    }\n" +
            "    ");

    /**
     * Defines getImageUrlFromSelector once. It returns the poster URL when the first element
     * matching the selector is a VIDEO with a poster attribute, and '' for any other element. The
     * selector is used exactly as given, without passing through cleanSelector.
     */
    public static final String imageUrlFromSelectorScript = "" +
            "if(typeof(getImageUrlFromSelector) == 'undefined'){\n" +
            "    getImageUrlFromSelector = function(selector){\n" +
            "        var el = document.querySelector(selector)\n" +
            "        if(el.tagName == \"VIDEO\" && el.hasAttribute(\"poster\")){\n" +
            "            return el.poster\n" +
            "        }else{\n" +
            "            return ''\n" +
            "        }\n" +
            "    }\n" +
            "}";

    /**
     * Installs a timer-driven scroller once, guarded by document.tmbAutoScroll. Its state lives in
     * page globals, with tmb_bottom holding the setInterval handle. Each tick compares scrollTop
     * with the last value. A smaller value means the user scrolled up, which stops the scroller
     * and reports onAutoScrollPause. An equal value bumps the fail count, which starts at -5, so
     * 11 stuck ticks since the last start end it with onAutoScroll(false). Otherwise the tick
     * records scrollTop and adds the %scrollSize% step. The start value of -100 keeps the first
     * tick from looking stuck. tmbAutoScroll(interval) restarts so a new interval applies, and
     * intervals of 0 or less become 1 ms.
     */
    public static final String autoScrollScript = "" +
            "    if(typeof(document.tmbAutoScroll) == 'undefined'){\n" +
            "        tmb_scrollInterval = 50\n" +
            "        tmb_latestScrollTop = -100;\n" +
            "        tmb_scrollFailCount = -5\n" +
            "        var scrollingElement = document.scrollingElement || document.documentElement;\n" +
            "        \n" +
            "        function tmbCancelScrollDown(){\n" +
            "            console.log('cancelScrollDown');\n" +
            "            if(typeof tmb_bottom != 'undefined'){\n" +
            "                clearInterval(tmb_bottom);\n" +
            "            }\n" +
            "            tmb_bottom = undefined\n" +
            "        }\n" +
            "        function tmbDown(){\n" +
            "//             console.log('Down', tmb_latestScrollTop, scrollingElement.scrollTop, document.documentElement.scrollHeight);\n" +
            "\n" +
            "            if(tmb_latestScrollTop == scrollingElement.scrollTop){\n" +
            "                tmb_scrollFailCount++;\n" +
            "                if(tmb_scrollFailCount> 5){\n" +
            "//                    console.log('0000 tmb_scrollFailCount', tmb_scrollFailCount);\n" +
            "                    tmbCancelScrollDown();\n" +
            "                    if(!document.hidden){\n" +
            "                        window.appJsInterface.onAutoScroll(false);\n" +
            "                    }\n" +
            "                    return;\n" +
            "                }\n" +
            "            }else  if(tmb_latestScrollTop > scrollingElement.scrollTop){\n" +
            "//                console.log('tmb_latestScrollTop', tmb_latestScrollTop);\n" +
            "                tmbCancelScrollDown();\n" +
            "                if(!document.hidden){\n" +
            "                    window.appJsInterface.onAutoScrollPause();\n" +
            "                }\n" +
            "                return;\n" +
            "            }\n" +
            "\n" +
            "            if(scrollingElement.scrollTop < document.documentElement.scrollHeight) {\n" +
            "                tmb_latestScrollTop = scrollingElement.scrollTop\n" +
            "                scrollingElement.scrollTop +=  %scrollSize%;\n" +
            "\n" +
            "            }else{\n" +
            "//                console.log('else~~~~~~~~~~~~~~~', document.documentElement.scrollHeight);\n" +
            "                tmbCancelScrollDown();\n" +
            "            }\n" +
            "        }\n" +
            "\n" +
            "        function tmbScrollDown(){\n" +
            "            tmb_scrollFailCount = -5\n" +
            "            tmb_latestScrollTop = -100;\n" +
            "            console.log('scrollDown');\n" +
            "            if(typeof tmb_bottom === 'undefined'){\n" +
            "                if(tmb_scrollInterval <= 0){\n" +
            "                    tmb_scrollInterval = 1;\n" +
            "                }\n" +
            "                console.log('start Interval', tmb_scrollInterval);\n" +
            "                tmb_bottom = setInterval(() => tmbDown(), tmb_scrollInterval);\n" +
            "                if(!document.hidden){\n" +
            "                    window.appJsInterface.onAutoScroll(true);\n" +
            "                }\n" +
            "            }else{\n" +
            "                console.log('exist Interval');\n" +
            "            }\n" +
            "        }\n" +
            "\n" +
            "        // document.addEventListener('wheel', (event) => {\n" +
            "\n" +
            "        //     console.log('wheel', event.deltaY)\n" +
            "        //     if(typeof bottom != 'undefined'){\n" +
            "        //         console.log('wheel clearInterval')\n" +
            "        //         cancelScrollDown()\n" +
            "        // //         if(event.deltaY > 0){\n" +
            "\n" +
            "        // //             scrollInterval--\n" +
            "        // //             console.log('update Interval ' + scrollInterval)\n" +
            "        // //             scrollDown()\n" +
            "        // //         }\n" +
            "        //     }\n" +
            "\n" +
            "\n" +
            "        // });\n" +
            "        // document.addEventListener('click', () => scrollDown());\n" +
            "\n" +
            "\n" +
            "        // document.addEventListener('keydown', function(event) {\n" +
            "        //     const key = event.key; // \"ArrowRight\", \"ArrowLeft\", \"ArrowUp\", or \"ArrowDown\"\n" +
            "\n" +
            "        //     if(key == \"ArrowRight\"){\n" +
            "        //         cancelScrollDown()\n" +
            "        //         scrollInterval -= 5\n" +
            "        //         console.log('update Interval ' + scrollInterval)\n" +
            "        //         scrollDown()\n" +
            "        //     }else if(key ==\"ArrowLeft\"){\n" +
            "        //         cancelScrollDown()\n" +
            "        //         scrollInterval += 5\n" +
            "        //         console.log('update Interval ' + scrollInterval)\n" +
            "        //         scrollDown()\n" +
            "        //     }\n" +
            "        // });\n" +
            "        document.tmbAutoScroll = function(interval){\n" +
            "            tmb_scrollInterval = interval\n" +
            "            tmbCancelScrollDown()\n" +
            "            tmbScrollDown()\n" +
            "        }\n" +
            "\n" +
            "        document.tmbStopAutoScroll =  function(){\n" +
            "            tmbCancelScrollDown()\n" +
            "            if(!document.hidden){\n" +
            "                window.appJsInterface.onAutoScroll(false);\n" +
            "            }\n" +
            "        }\n" +
            "        \n" +
            "        document.tmbPauseAutoScroll =  function(){\n" +
            "            tmbCancelScrollDown()\n" +
            "            if(!document.hidden){\n" +
            "                window.appJsInterface.onAutoScrollPause();\n" +
            "            }\n" +
            "        }\n" +
            "    }";

    /**
     * Defines document.thebrowser_default_check once. While body is null it returns before
     * touching any observer. Otherwise it disconnects the previous document.dialogObserver and
     * builds a new one, so repeated calls never stack observers. It reports the current
     * theme-color meta content, or '' when that meta is absent, and observes that meta. It also
     * observes every element with role=dialog present at call time; dialogs added later are seen
     * only on a later call. The callback forwards theme-color content changes. For style changes
     * it sends showWebDialog('true') unless the computed display is 'none'.
     */
    public static final String defaultBrowserCheckScript = "" +
            "    if(document.thebrowser_default_check === undefined){\n" +
            "        document.thebrowser_default_check = function(){\n" +
            "            if(document.body == null){\n" +
            "                return;\n" +
            "            }\n" +
            "            \n" +
            "             if(document.dialogObserver){\n" +
            "                document.dialogObserver.disconnect();\n" +
            "            }\n" +
            "            \n" +
            "            const config = { attributes: true, attributeOldValue : true };\n" +
            "            const callback = function(mutationsList, observer) {\n" +
            "                for(let mutation of mutationsList) {\n" +
            "                    if(mutation.type == \"attributes\" && mutation.attributeName == \"content\" && mutation.target.tagName == \"META\" && mutation.target.name == \"theme-color\"){\n" +
            "                        if(!document.hidden){\n" +
            "                            var themeColor = mutation.target.content;\n" +
            "                            window.appJsInterface.themeColor(themeColor);\n" +
            "                        }\n" +
            "                    }else if(mutation.type == \"attributes\" && mutation.attributeName == \"style\"){\n" +
            "                        var targetDisplay = mutation.target.computedStyleMap().get('display').value;\n" +
            "                        if(!document.hidden){\n" +
            "                            if(targetDisplay != 'none'){\n" +
            "                                window.appJsInterface.showWebDialog('true');\n" +
            "                            }else{\n" +
            "                                window.appJsInterface.showWebDialog('false');\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "//                    console.log(mutation)\n" +
            "                }\n" +
            "            };\n" +
            "            document.dialogObserver = new MutationObserver(callback);\n" +
            "\n" +
            "            if(document.head){\n" +
            "                var metaThemeColor = window.document.querySelector(\"meta[name=theme-color]\");\n" +
            "                \n" +
            "                if(metaThemeColor){\n" +
            "                    var themeColor = metaThemeColor.content;\n" +
            "                    if(!document.hidden){\n" +
            "                        window.appJsInterface.themeColor(themeColor);\n" +
            "                    }\n" +
            "                    document.dialogObserver.observe(metaThemeColor, config);\n" +
            "                }else{\n" +
            "                    if(!document.hidden){\n" +
            "                        window.appJsInterface.themeColor('');\n" +
            "                    }\n" +
            "                }\n" +
            "            }\n" +
            "            \n" +
            "            var targets = document.querySelectorAll('[role=\"dialog\"]')\n" +
            "            \n" +
            "            targets.forEach((e) =>{\n" +
            "                document.dialogObserver.observe(e, config);\n" +
            "        })\n" +
            "        }\n" +
            "    }\n" +
            "        \n" +
            "        ";

    /**
     * Runs document.thebrowser_default_check when defaultBrowserCheckScript has installed it, and
     * does nothing otherwise. Each run re-reports the theme colour and re-scans the role=dialog
     * elements with a fresh observer.
     */
    public static final String invokeDefaultCheckScript = "" +
            "if(document.thebrowser_default_check){\n" +
            "    document.thebrowser_default_check();\n" +
            "}";


    /**
     * Hides the whole body with display: none when location.protocol equals the error-page scheme
     * tested here. On any other page it calls document.thebrowser_pageLoading if something has
     * defined it; none of the constants in this class do.
     */
    public static final String pageLoadingScript = "" +
            "    if(location.protocol == 'chrome-error:'){\n" +
            "//        document.body.style.visibility = 'hidden';\n" +
            "        document.body.style.display = 'none';\n" +
            "    }else{\n" +
            "       if(document.thebrowser_pageLoading){\n" +
            "            document.thebrowser_pageLoading();\n" +
            "        }\n" +
            "    }\n" +
            "    ";

    /**
     * Installs the touch handler handleStart and its helpers once per document, using a flag. As
     * function declarations inside a block, in non-strict code they become callable from
     * touchListenerScript after this runs. On touchstart or touchmove, a target inside
     * div[role=menu] or div[role=dialog] reports actionInScrollLockArea('true'). Otherwise
     * findZindex climbs to the nearest element whose z-index is not auto, stopping before body.
     * findFixed then checks whether that element or an ancestor is position: fixed, which also
     * reports 'true'. A z-index of '-2' counts as no match and '0' as a match. Any other event
     * type reports 'false'.
     */
    public static final String noneScrollActionScript = "" +
            "//    console.log(\"checkJS\",\"defineJsCheckInNoneScrollAction\");\n" +
            "    if(document.thebrowser_check_in_none_scroll_action === undefined){\n" +
            "        document.thebrowser_check_in_none_scroll_action = true;\n" +
            "        function findFixed(target){\n" +
            "            var compStyles = window.getComputedStyle(target);\n" +
            "            const zIndex = compStyles.getPropertyValue('position');\n" +
            "            if(zIndex != 'fixed'){\n" +
            "                const parent = target.parentElement\n" +
            "                if(parent != document.body){\n" +
            "                    return findFixed(parent);\n" +
            "                }else{\n" +
            "                    return false;\n" +
            "                }\n" +
            "            }else{\n" +
            "                return true;\n" +
            "            }\n" +
            "        }\n" +
            "        function findZindex(target){\n" +
            "            var compStyles = window.getComputedStyle(target);\n" +
            "            const zIndex = compStyles.getPropertyValue('z-index');\n" +
            "            if(zIndex == 'auto'){\n" +
            "                const parent = target.parentElement\n" +
            "                if(parent != document.body){\n" +
            "                    return findZindex(parent);\n" +
            "                }else{\n" +
            "                    return [-1, null];\n" +
            "                }\n" +
            "            }else{\n" +
            "                return [zIndex, target];\n" +
            "            }\n" +
            "        }\n" +
            "        function handleStart(evt) {\n" +
            "            console.log(\"checkJS\", \"handleStart\", evt.type)\n" +
            "            if(evt.type == 'touchstart' || evt.type == 'touchmove'){\n" +
            "                console.log(\"touchstart.\");\n" +
            "                var lockableElement = evt.target.closest(\"div[role='menu'],div[role='dialog']\");\n" +
            "                if(lockableElement){\n" +
            "//                    console.log(\"checkJS\", \"lock scroll\")\n" +
            "                    if(!document.hidden){\n" +
            "                        window.appJsInterface.actionInScrollLockArea('true');\n" +
            "                    }\n" +
            "                }else{\n" +
            "                    const [zIndex, target] = findZindex(evt.target)\n" +
            "                    if(zIndex >= 0){\n" +
            "                        const inFixed = findFixed(target)\n" +
            "                        if(inFixed){\n" +
            "//                            console.log(\"checkJS\", 'lock scroll in z-index')\n" +
            "                            if(!document.hidden){\n" +
            "                                window.appJsInterface.actionInScrollLockArea('true');\n" +
            "                            }\n" +
            "                        }\n" +
            "                    }\n" +
            "                }\n" +
            "            }else{\n" +
            "//                console.log(\"checkJS\", \"release scroll\")\n" +
            "                if(!document.hidden){\n" +
            "                    window.appJsInterface.actionInScrollLockArea('false');\n" +
            "                }\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "";

    /**
     * Attaches handleStart to body for touchstart, touchend and touchcancel, at most once per
     * document. It does so only after noneScrollActionScript has set its flag, since handleStart
     * comes from that script. touchmove is not registered here, so a start runs the lock check and
     * an end or cancel releases it. Nothing is attached while body is null.
     */
    public static final String touchListenerScript = "" +
            "if(document.body == null){\n" +
            "    return\n" +
            "}\n" +
            "if(document.thebrowser_check_in_none_scroll_action){\n" +
            "     if(document.thebrowser_check_in_none_scroll_action_called === undefined){\n" +
            "        document.thebrowser_check_in_none_scroll_action_called = true;\n" +
            "        if(document.body){\n" +
            "            document.body.addEventListener(\"touchstart\", handleStart, false);\n" +
            "            document.body.addEventListener(\"touchend\", handleStart, false);\n" +
            "            document.body.addEventListener(\"touchcancel\", handleStart, false);\n" +
            "        }\n" +
            "    }\n" +
            "}";

    /**
     * Preloads the data-src of every img.swiper-lazy and img.lazy through a detached Image. When
     * one loads, loaded finds the first element whose data-src equals the loaded image's src,
     * removes both lazy classes and copies data-src into src. image and target are assigned
     * without declarations, so they are page globals. loaded reads event.target, so overlapping
     * loads each handle their own image. An img carrying both classes is preloaded once per class.
     */
    public static final String lazyImageScript = "" +
            "function loaded(event){\n" +
            "    image = event.target\n" +
            "    \n" +
            "    //console.log(event.target)\n" +
            "\n" +
            "    var src = image.src\n" +
            "    console.log(`[data-src = \"${src}\"]`);\n" +
            "    target = document.querySelector(`[data-src = \"${src}\"]`)\n" +
            "    if(target){\n" +
            "        target.classList.remove('lazy');\n" +
            "        target.classList.remove('swiper-lazy');\n" +
            "        target.src = target.dataset.src;\n" +
            "    }\n" +
            "    \n" +
            "};\n" +
            "document.querySelectorAll('img.swiper-lazy').forEach(lazyImage => {\n" +
            "    image = new Image();\n" +
            "    image.addEventListener('load', loaded)\n" +
            "    image.src = lazyImage.dataset.src\n" +
            "})\n" +
            "document.querySelectorAll('img.lazy').forEach(lazyImage => {\n" +
            "    image = new Image();\n" +
            "    image.addEventListener('load', loaded)\n" +
            "    image.src = lazyImage.dataset.src\n" +
            "})";
}
