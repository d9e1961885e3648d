/*
 * Inserts the cultural property rows of a property seizure, writing to t_property_cultural when
 * the seizure submit flag is set and to tmp_property_cultural otherwise, where each row also gets
 * a literal 'C' record status and a sequence number suffix. Both public methods build one INSERT
 * text, prepare it once on the caller's connection, then loop over the cultural property list,
 * binding 28 or 29 parameters and executing one insert per qualifying row. After each insert, an
 * attached file goes to the final or interim file-saving helper, chosen by the same submit flag.
 * The methods differ in which rows they pick and which serial number they store. The instance
 * field record_seq_num_value is reset and rebuilt at the start of each call.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;

/**
 * DAO for property seizure. Holds, among others, the routines that save
 * cultural property records, either as final or as temporary rows, and
 * that hand off any attached files to the file-saving helpers.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	/**
	 * FIELD for getting the handle for LOGGER class
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class.getName());

	/**
	 * Holds the VALUES-list suffix for REC_SEQ_NUM between building the query and using it; each
	 * save method resets it first, so it carries no meaning across calls.
	 */
	String record_seq_num_value;
	/**
	 * Suffix used for a temporary save when the DTO has no sequence number.
	 */
	String record_seq_number = null;
	boolean cultural = false;

	/**
	 * Method to insert the Cultural Property into DB
	 *
	 * @param con
	 * @param propertySeizureBaseDto
	 * @throws SQLException
	 * @throws Exception
	 */
	public void saveCulturalPropertyBaseDto(Connection con, PropertySeizureBaseDto propertySeizureBaseDto) throws SQLException, Exception {
		logger.log(6, "inside saveCulturalPropertyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		String recSeqNumParam = null;
		// Reset because the field lives on the instance: without it, a submit call after a
		// temporary save would append a leftover placeholder that the final table's column list
		// has no column for.
		record_seq_num_value = "";
		// The two flag checks are exclusive: a submit writes the final table with 28 bound
		// columns, anything else writes the temporary table with RECORD_STATUS and REC_SEQ_NUM
		// added.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_property_cultural";
		}
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_cultural";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			// The status is a literal in the SQL, not a placeholder, so it does not shift the
			// parameter numbering.
			record_status_value = ",'C'";
			// A non-empty sequence number becomes placeholder 29; e.g. rec_seq_num "5" makes the
			// VALUES list end in ,'C',? with parameter 29 bound to "5" on every row.
			if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
				if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					record_seq_num_value = ",?";
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
				}
			} else {
				// With no sequence number the suffix comes from the instance field, recSeqNumParam
				// stays null and parameter 29 is never bound.
				record_seq_num_value = record_seq_number;
			}
		}
		// Passed unchanged as the property type code to both file-saving helpers.
		String propertyTypeCode = "10";
		// RECORD_CREATED_ON is filled by sysdate() inside the SQL, so from RECORD_CREATED_BY
		// onward each column's parameter index is one below its column position: RECORD_CREATED_BY
		// is 17, OTHER_NOMENCLATURE is 28.
		String culturalPropertyQuery = "insert into " + tableName + "(PROP_CULT_SRNO,TYPE_CD,ESTIMATED_VALUE,MATERIAL," + "NOMENCLATURE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,SPL_FEATURE_CD,PHOTO_COLLECTED,"
				+ "ASI_NUM,INSURANCE_NUM," + "INSURANCE_COMPANY ,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,PROP_REG_NUM,WEIGHT_UNITS,VALUE_RECOVERED,PROP_HEIGHT_UNITS,PROP_DEPTH_UNITS,PROP_BREADTH_UNITS,SPL_FEATURE_2_CD,SPL_FEATURE_3_CD,AGE_IN_AD_BC ,OTHER_NOMENCLATURE" + record_status_column + record_seq_num + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?" + record_status_value + record_seq_num_value + ")";

		// An empty list runs the loop zero times and inserts nothing, though the statement is
		// still prepared and released.
		List<CulturalPropertyDto> culturalPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
		// Prepared once and reused; every qualifying row rebinds all parameters, so no value from
		// a previous row leaks into the next.
		psmt = con.prepareStatement(culturalPropertyQuery);

		try {
			for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
				// only records marked for insertion with status N or C
				if (culturalPropertyDto.isIsToBeInserted() && (culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {

					// The row's own serial number is stored twice: in PROP_CULT_SRNO here and in
					// PROP_REG_NUM as parameter 19.
					psmt.setString(1, culturalPropertyDto.getPropertySerialNo());

					int pType = culturalPropertyDto.getCulturalPropertyTypeId();
					// Zero means no type was chosen and is stored as NULL rather than 0; material,
					// nomenclature and the first special feature follow the same rule.
					if (pType != 0) {
						pType = culturalPropertyDto.getCulturalPropertyTypeId();
						psmt.setInt(2, pType);
					} else {
						psmt.setNull(2, java.sql.Types.INTEGER);
					}

					// A null or empty estimated value becomes NULL; otherwise the string is passed
					// as is for the database to convert.
					if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValue().equals("")) {
						psmt.setString(3, culturalPropertyDto.getCulturalPropertyEstimatedValue());
					} else {
						psmt.setNull(3, java.sql.Types.BIGINT);
					}

					int mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
					if (mat != 0) {
						mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
						psmt.setInt(4, mat);
					} else {
						psmt.setNull(4, java.sql.Types.INTEGER);
					}

					int nomen = culturalPropertyDto.getCulturalPropertyNomenclature();
					if (nomen != 0) {
						psmt.setInt(5, nomen);
					} else {
						psmt.setNull(5, java.sql.Types.INTEGER);
					}
					// Dimensions have no zero check, so an unset dimension is stored as 0, not
					// NULL.
					psmt.setInt(6, culturalPropertyDto.getCulPropHeight());
					psmt.setInt(7, culturalPropertyDto.getCulPropDepth());
					psmt.setInt(8, culturalPropertyDto.getCulPropBreadth());

					if (culturalPropertyDto.getCulturalPropertyWeight() != null && !culturalPropertyDto.getCulturalPropertyWeight().equals("")) {
						psmt.setString(9, culturalPropertyDto.getCulturalPropertyWeight());
					} else {
						psmt.setNull(9, java.sql.Types.INTEGER);
					}
					// Only null becomes NULL here; an empty age string is stored as an empty
					// string, unlike estimated value and weight.
					if (culturalPropertyDto.getAgeADBC() != null) {
						psmt.setString(10, culturalPropertyDto.getAgeADBC());
					} else {
						psmt.setNull(10, java.sql.Types.INTEGER);
					}
					int spl = culturalPropertyDto.getCulturalPropertySpecialFeature();
					if (spl != 0) {
						psmt.setInt(11, spl);
					} else {
						psmt.setNull(11, java.sql.Types.INTEGER);
					}

					// Normalises the photo flag to Y, N or 0: null or empty gives 0; Yes or Y
					// gives Y and No or N gives N, ignoring case; any other text falls back to the
					// integer field, 1 for Y, 2 for N, else 0. E.g. text "unknown" with integer 1
					// stores Y, with integer 0 stores 0.
					if (culturalPropertyDto.getCulturalPropertyPhotoCollected() == null || culturalPropertyDto.getCulturalPropertyPhotoCollected().isEmpty()) {
						psmt.setString(12, "0");
					} else {
						if ("Yes".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "Y");
						} else if ("No".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "N");
						} else if ("Y".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "Y");
						} else if ("N".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "N");
						} else if (culturalPropertyDto.getCulturalPropertyPhotoCollectInt() == 1) {
							psmt.setString(12, "Y");
						} else if (culturalPropertyDto.getCulturalPropertyPhotoCollectInt() == 2) {
							psmt.setString(12, "N");
						} else {
							psmt.setString(12, "0");
						}
					}

					psmt.setString(13, culturalPropertyDto.getCulPropASICertificateNo());
					psmt.setString(14, culturalPropertyDto.getCulPropInsuranceCertificateNo());
					psmt.setString(15, culturalPropertyDto.getCulpropInsuranceCompanyName());
					// Language and creator come from the logged-in user on the base DTO and are
					// the same for every row of the call.
					psmt.setInt(16, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setString(17, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
					// ORIGINAL_RECORD is set to 1 for every row inserted here.
					psmt.setInt(18, 1);
					psmt.setString(19, culturalPropertyDto.getPropertySerialNo());
					// Bound only in the one case where the SQL has a 29th placeholder; binding it
					// before parameter 20 is harmless because JDBC binds by index.
					if (recSeqNumParam != null) {
						psmt.setString(29, recSeqNumParam);
					}
					psmt.setInt(20, culturalPropertyDto.getWeightUnit());
					if (culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().isEmpty()) {
						psmt.setString(21, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
					} else {
						psmt.setNull(21, java.sql.Types.INTEGER);
					}
					psmt.setInt(22, culturalPropertyDto.getHeightUnit());
					psmt.setInt(23, culturalPropertyDto.getDepthUnit());
					psmt.setInt(24, culturalPropertyDto.getBreadthUnit());
					// Unlike the first special feature, features 2 and 3 have no zero check, so 0
					// is stored as 0.
					psmt.setInt(25, culturalPropertyDto.getCulturalPropertySpecialFeature2());
					psmt.setInt(26, culturalPropertyDto.getCulturalPropertySpecialFeature3());
					psmt.setString(27, culturalPropertyDto.getSelect_AD_BC());

					// Blank other-nomenclature text is stored as NULL rather than an empty string.
					if (culturalPropertyDto.getOtherNomenclatureDetails() != null && !"".equals(culturalPropertyDto.getOtherNomenclatureDetails())) {
						psmt.setString(28, culturalPropertyDto.getOtherNomenclatureDetails());
					} else {
						psmt.setNull(28, java.sql.Types.VARCHAR);
					}

					// Rows are executed one by one, not batched, so if a later row fails, the
					// inserts for earlier rows have already been executed on this connection.
					psmt.executeUpdate();

					// File saving follows the same submit flag as the table choice, keyed by the
					// row's serial number; rows without an upload DTO or a file name skip it.
					if (propertySeizureBaseDto.isSeizureSubmitFired() && culturalPropertyDto.getFileUploadDto() != null && culturalPropertyDto.getFileUploadDto().getFileName() != null) {

						firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, culturalPropertyDto.getFileUploadDto(), culturalPropertyDto.getPropertySerialNo());
					}

					if (!propertySeizureBaseDto.isSeizureSubmitFired() && culturalPropertyDto.getFileUploadDto() != null && culturalPropertyDto.getFileUploadDto().getFileName() != null) {

						firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, culturalPropertyDto.getFileUploadDto(), culturalPropertyDto.getPropertySerialNo());
					}
					cultural = false;
				}
			}
		} catch (SQLException ex) {
			// Only SQLException is logged, with the target table name, then rethrown unchanged;
			// other exceptions reach the caller without this log line.
			logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
			throw ex;
		} finally {
			// Runs on success and on failure, passing the connection and statement to the
			// inherited release helper.
			releaseJDBCResources(con, null, psmt);
		}

	}// end of saveCulturalPropertyBaseDto

	/**
	 * Method to insert the Cultural Property into DB
	 *
	 * @param con
	 * @param propertySeizureBaseDto
	 * @param commonCode
	 * @throws SQLException
	 * @throws Exception
	 */
	public void saveCulturalPropertyBaseDtoSubmit(Connection con, PropertySeizureBaseDto propertySeizureBaseDto, String commonCode) throws SQLException, Exception {
		logger.log(6, "inside saveCulturalPropertyBaseDto(Connection con,PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		String tableName = "";
		String record_status_column = "";
		String record_seq_num = "";
		String record_status_value = "";
		String recSeqNumParam = null;
		// Same reset as in saveCulturalPropertyBaseDto, for the same reason.
		record_seq_num_value = "";
		// Table and column choice match saveCulturalPropertyBaseDto; only the row filter and the
		// stored serial number differ.
		if (propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "t_property_cultural";
		}
		if (!propertySeizureBaseDto.isSeizureSubmitFired()) {
			tableName = "tmp_property_cultural";
			record_status_column = ",RECORD_STATUS";
			record_seq_num = ",REC_SEQ_NUM";
			record_status_value = ",'C'";
			if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
				if (propertySeizureBaseDto.getRec_seq_num() != null && !"".equalsIgnoreCase(propertySeizureBaseDto.getRec_seq_num())) {
					record_seq_num_value = ",?";
					recSeqNumParam = propertySeizureBaseDto.getRec_seq_num();
				}
			} else {
				record_seq_num_value = record_seq_number;
			}
		}
		String propertyTypeCode = "10";
		String culturalPropertyQuery = "insert into " + tableName + "(PROP_CULT_SRNO,TYPE_CD,ESTIMATED_VALUE,MATERIAL," + "NOMENCLATURE,PROP_HEIGHT,PROP_DEPTH,PROP_BREADTH,WEIGHT,AGE,SPL_FEATURE_CD,PHOTO_COLLECTED,"
				+ "ASI_NUM,INSURANCE_NUM," + "INSURANCE_COMPANY ,LANG_CD,RECORD_CREATED_ON, RECORD_CREATED_BY,ORIGINAL_RECORD,PROP_REG_NUM,WEIGHT_UNITS,VALUE_RECOVERED,PROP_HEIGHT_UNITS,PROP_DEPTH_UNITS,PROP_BREADTH_UNITS,SPL_FEATURE_2_CD,SPL_FEATURE_3_CD,AGE_IN_AD_BC ,OTHER_NOMENCLATURE" + record_status_column + record_seq_num + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,sysdate(),?,?,?,?,?,?,?,?,?,?,?,?" + record_status_value + record_seq_num_value + ")";

		List<CulturalPropertyDto> culturalPropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
		// One statement serves every row whose registration number matches commonCode.
		psmt = con.prepareStatement(culturalPropertyQuery);

		try {
			for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
				// only records of the given registration number with status N or C
				if (culturalPropertyDto.getPropertyRegNum().equalsIgnoreCase(commonCode) && (culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("N") || culturalPropertyDto.getRecordStatusFlag().equalsIgnoreCase("C"))) {

					// Stores commonCode, not the row's serial number, in PROP_CULT_SRNO and, as
					// parameter 19, in PROP_REG_NUM; since only rows whose registration number
					// equals commonCode ignoring case reach here, the two can differ only in
					// letter case.
					psmt.setString(1, commonCode);

					int pType = culturalPropertyDto.getCulturalPropertyTypeId();
					// Zero is stored as NULL, as in the first method.
					if (pType != 0) {
						pType = culturalPropertyDto.getCulturalPropertyTypeId();
						psmt.setInt(2, pType);
					} else {
						psmt.setNull(2, java.sql.Types.INTEGER);
					}

					if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValue().equals("")) {
						psmt.setString(3, culturalPropertyDto.getCulturalPropertyEstimatedValue());
					} else {
						psmt.setNull(3, java.sql.Types.BIGINT);
					}

					int mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
					if (mat != 0) {
						mat = culturalPropertyDto.getCulturalPropertyMaterialUsed();
						psmt.setInt(4, mat);
					} else {
						psmt.setNull(4, java.sql.Types.INTEGER);
					}

					int nomen = culturalPropertyDto.getCulturalPropertyNomenclature();
					if (nomen != 0) {
						psmt.setInt(5, nomen);
					} else {
						psmt.setNull(5, java.sql.Types.INTEGER);
					}
					psmt.setInt(6, culturalPropertyDto.getCulPropHeight());
					psmt.setInt(7, culturalPropertyDto.getCulPropDepth());
					psmt.setInt(8, culturalPropertyDto.getCulPropBreadth());

					if (culturalPropertyDto.getCulturalPropertyWeight() != null && !culturalPropertyDto.getCulturalPropertyWeight().equals("")) {
						psmt.setString(9, culturalPropertyDto.getCulturalPropertyWeight());
					} else {
						psmt.setNull(9, java.sql.Types.INTEGER);
					}
					if (culturalPropertyDto.getAgeADBC() != null) {
						psmt.setString(10, culturalPropertyDto.getAgeADBC());
					} else {
						psmt.setNull(10, java.sql.Types.INTEGER);
					}
					int spl = culturalPropertyDto.getCulturalPropertySpecialFeature();
					if (spl != 0) {
						psmt.setInt(11, spl);
					} else {
						psmt.setNull(11, java.sql.Types.INTEGER);
					}

					// Same photo flag mapping as in saveCulturalPropertyBaseDto: null or empty
					// gives 0, then Yes/Y/No/N text, then the integer 1 or 2, else 0.
					if (culturalPropertyDto.getCulturalPropertyPhotoCollected() == null || culturalPropertyDto.getCulturalPropertyPhotoCollected().isEmpty()) {
						psmt.setString(12, "0");
					} else {
						if ("Yes".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "Y");
						} else if ("No".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "N");
						} else if ("Y".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "Y");
						} else if ("N".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())) {
							psmt.setString(12, "N");
						} else if (culturalPropertyDto.getCulturalPropertyPhotoCollectInt() == 1) {
							psmt.setString(12, "Y");
						} else if (culturalPropertyDto.getCulturalPropertyPhotoCollectInt() == 2) {
							psmt.setString(12, "N");
						} else {
							psmt.setString(12, "0");
						}
					}

					psmt.setString(13, culturalPropertyDto.getCulPropASICertificateNo());
					psmt.setString(14, culturalPropertyDto.getCulPropInsuranceCertificateNo());
					psmt.setString(15, culturalPropertyDto.getCulpropInsuranceCompanyName());
					psmt.setInt(16, propertySeizureBaseDto.getLoggedInUserDto().getLanguageId());
					psmt.setString(17, propertySeizureBaseDto.getLoggedInUserDto().getUserName());
					psmt.setInt(18, 1);
					psmt.setString(19, commonCode);
					// Bound only for temporary saves that carry a sequence number.
					if (recSeqNumParam != null) {
						psmt.setString(29, recSeqNumParam);
					}
					psmt.setInt(20, culturalPropertyDto.getWeightUnit());
					// Here a blank recovered value is typed BIGINT when set to NULL, where the
					// first method uses INTEGER.
					if (culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered().equals("")) {
						psmt.setString(21, culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
					} else {
						psmt.setNull(21, java.sql.Types.BIGINT);
					}
					psmt.setInt(22, culturalPropertyDto.getHeightUnit());
					psmt.setInt(23, culturalPropertyDto.getDepthUnit());
					psmt.setInt(24, culturalPropertyDto.getBreadthUnit());
					psmt.setInt(25, culturalPropertyDto.getCulturalPropertySpecialFeature2());
					psmt.setInt(26, culturalPropertyDto.getCulturalPropertySpecialFeature3());
					psmt.setString(27, culturalPropertyDto.getSelect_AD_BC());

					if (culturalPropertyDto.getOtherNomenclatureDetails() != null && !"".equals(culturalPropertyDto.getOtherNomenclatureDetails())) {
						psmt.setString(28, culturalPropertyDto.getOtherNomenclatureDetails());
					} else {
						psmt.setNull(28, java.sql.Types.VARCHAR);
					}

					psmt.executeUpdate();

					if (propertySeizureBaseDto.isSeizureSubmitFired() && culturalPropertyDto.getFileUploadDto() != null && culturalPropertyDto.getFileUploadDto().getFileName() != null) {

						// The file helpers receive the row's own serial number rather than
						// commonCode.
						firFileUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, culturalPropertyDto.getFileUploadDto(), culturalPropertyDto.getPropertySerialNo());
					}

					if (!propertySeizureBaseDto.isSeizureSubmitFired() && culturalPropertyDto.getFileUploadDto() != null && culturalPropertyDto.getFileUploadDto().getFileName() != null) {

						firFileInterimUploadedSave(con, propertyTypeCode, propertySeizureBaseDto, culturalPropertyDto.getFileUploadDto(), culturalPropertyDto.getPropertySerialNo());
					}
					cultural = false;
				}
			}
		} catch (SQLException ex) {
			// Logs the target table and rethrows, as in the first method.
			logger.log(7, "Property Seizure: Error while inserting data in table : " + tableName);
			throw ex;
		} finally {
			// Always runs, releasing the statement through the inherited helper.
			releaseJDBCResources(con, null, psmt);
		}

	}// end of saveCulturalPropertyBaseDtoSubmit
}
