/*
 * Builds the province, city and district tree from SAX callbacks. A province or city start tag
 * creates a model that becomes the current one. A district start tag adds a district to the
 * current city. The city end tag attaches the finished city to its province, and the province end
 * tag adds the province to the result list. The current province and city are the only state kept
 * between callbacks, so nesting must be province, city, district; a district outside any city is
 * dropped. startDocument empties the one result list, so a list returned earlier is emptied too
 * when the handler parses again.
 */
package com.wellaren.library.view.addressselector.service;

import com.wellaren.library.view.addressselector.model.CityModel;
import com.wellaren.library.view.addressselector.model.DistrictModel;
import com.wellaren.library.view.addressselector.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for the address data (assets/province_data.xml):
 * <pre>
 * &lt;root&gt;
 *   &lt;province name="北京市"&gt;
 *     &lt;city name="北京市"&gt;
 *       &lt;district name="东城区" zipcode="100010"/&gt;
 *     &lt;/city&gt;
 *   &lt;/province&gt;
 * &lt;/root&gt;
 * </pre>
 * After parsing, getDataList holds the provinces in document order, each with its cities and
 * their districts.
 */
public class XmlParserHandler extends DefaultHandler {

    /**
     * Created once and never replaced, so getDataList always returns this same instance.
     */
    private final List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

    private ProvinceModel provinceModel;
    private CityModel cityModel;

    public XmlParserHandler() {
    }

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startDocument() throws SAXException {
        provinceList.clear();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        // Falls back to the local name when the qualified name is empty, so tags match whichever
        // of the two names the parser fills in.
        String tag = qName == null || qName.length() == 0 ? localName : qName;
        if ("province".equals(tag)) {
            provinceModel = new ProvinceModel();
            provinceModel.setName(attributes.getValue("name"));
            provinceModel.setCityList(new ArrayList<CityModel>());
        } else if ("city".equals(tag)) {
            cityModel = new CityModel();
            cityModel.setName(attributes.getValue("name"));
            cityModel.setDistrictList(new ArrayList<DistrictModel>());
        } else if ("district".equals(tag)) {
            DistrictModel districtModel = new DistrictModel(attributes.getValue("name"),
                    attributes.getValue("zipcode"));
            if (cityModel != null) {
                cityModel.getDistrictList().add(districtModel);
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String tag = qName == null || qName.length() == 0 ? localName : qName;
        if ("city".equals(tag)) {
            // A city outside any province is discarded, but the current city is still cleared
            // below.
            if (provinceModel != null) {
                provinceModel.getCityList().add(cityModel);
            }
            cityModel = null;
        } else if ("province".equals(tag)) {
            provinceList.add(provinceModel);
            provinceModel = null;
        }
    }
}
